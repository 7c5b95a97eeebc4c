package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the pongTimeout field of the keep-alive configs.
 */
public class PongTimeoutKey {

    /**
     * Distinct from keepAlivePongTimeout, which names a SubscriptionConnection field rather than a
     * config field.
     */
    public static BString s =
            new BmpStringValue("pongTimeout");

    private PongTimeoutKey() {
    }
}
