package ballerina.graphql._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Module recorded with the checkpoint at the getHeader error branch in the WebSocket upgrade
 * resource.
 */
public class HeaderErrorCheckpoint {

    /**
     * Not final; a reassignment would change the module string later checkpoint readers get.
     */
    public static BString v = new BmpStringValue("ballerina/graphql:1");

    private HeaderErrorCheckpoint() {
    }
}
