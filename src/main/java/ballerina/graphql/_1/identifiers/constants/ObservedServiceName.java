package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observed service name of the GraphiQL and WebSocket upgrade services.
 */
public class ObservedServiceName {

    /**
     * Shared by both services, so one reassignment renames both in observations.
     */
    public static BString v = new BmpStringValue("graphql");

    private ObservedServiceName() {
    }
}
