package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the pingMessageHandler field (WebSocketConfiguration and SubscriptionConnection).
 */
public class PingMessageHandlerKey {

    /**
     * Both records spell the field the same way, so one key serves both.
     */
    public static BString s =
            new BmpStringValue("pingMessageHandler");

    private PingMessageHandlerKey() {
    }
}
