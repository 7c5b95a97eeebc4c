package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the reconnectConfig field (SubscriptionConnection and the outcome records).
 */
public class ReconnectConfigKey {

    /**
     * Several records share this field name, so one key text covers them all.
     */
    public static BString s =
            new BmpStringValue("reconnectConfig");

    private ReconnectConfigKey() {
    }
}
