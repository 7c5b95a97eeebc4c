package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The connection_ack message type of the graphql-transport-ws protocol (constant WS_ACK).
 */
public class ConnectionAckType {

    /**
     * Peers match message types by exact text, so this must stay lowercase with the underscore.
     */
    public static BString s =
            new BmpStringValue("connection_ack");

    private ConnectionAckType() {
    }
}
