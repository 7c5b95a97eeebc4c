package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observed resource path of the GraphiQL and WebSocket upgrade resources (the root path).
 */
public class ObservedResourcePath {

    /**
     * One field serves both resources, so reassigning it changes both paths.
     */
    public static BString v = new BmpStringValue(".");

    private ObservedResourcePath() {
    }
}
