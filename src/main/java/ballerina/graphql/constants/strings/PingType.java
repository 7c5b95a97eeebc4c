package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The ping message type of the graphql-transport-ws protocol (constant WS_PING).
 */
public class PingType {

    /**
     * Sent and matched as the message type; the protocol spells it in lowercase.
     */
    public static BString value =
            new BmpStringValue("ping");

    private PingType() {
    }
}
