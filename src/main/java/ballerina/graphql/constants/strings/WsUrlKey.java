package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the wsUrl field of SubscriptionConnection.
 */
public class WsUrlKey {

    /**
     * Lower-case "ws" prefix; must match the SubscriptionConnection field name exactly.
     */
    public static BString s =
            new BmpStringValue("wsUrl");

    private WsUrlKey() {
    }
}
