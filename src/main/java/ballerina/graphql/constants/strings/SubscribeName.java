package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The subscribe message type of the graphql-transport-ws protocol (constant WS_SUBSCRIBE).
 */
public class SubscribeName {

    /**
     * Client-sent message type; the protocol defines it in lowercase, as held here.
     */
    public static BString value =
            new BmpStringValue("subscribe");

    private SubscribeName() {
    }
}
