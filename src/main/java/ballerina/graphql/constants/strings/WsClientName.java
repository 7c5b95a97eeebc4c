package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the wsClient field of ClientKeepAlivePeer.
 */
public class WsClientName {

    /**
     * Must match the ClientKeepAlivePeer field name exactly, case included.
     */
    public static BString value =
            new BmpStringValue("wsClient");

    private WsClientName() {
    }
}
