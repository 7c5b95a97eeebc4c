package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the connectionInitTimeout field (WebSocketConfiguration and SubscriptionConnection).
 */
public class ConnectionInitTimeoutKey {

    /**
     * Field key that must match the record field name exactly, including case.
     */
    public static BString s =
            new BmpStringValue("connectionInitTimeout");

    private ConnectionInitTimeoutKey() {
    }
}
