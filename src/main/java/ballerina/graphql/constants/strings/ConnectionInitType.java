package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The connection_init message type of the graphql-transport-ws protocol (constant WS_INIT).
 */
public class ConnectionInitType {

    /**
     * Must match the protocol message type exactly, because peers compare it as plain text.
     */
    public static BString s =
            new BmpStringValue("connection_init");

    private ConnectionInitType() {
    }
}
