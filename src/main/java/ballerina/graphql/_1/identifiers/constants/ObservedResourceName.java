package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observed resource accessor of the WebSocket upgrade resource.
 */
public class ObservedResourceName {

    /**
     * Same "get" accessor as ObservedResourceAccessor, held in a separate field.
     */
    public static BString v = new BmpStringValue("get");

    private ObservedResourceName() {
    }
}
