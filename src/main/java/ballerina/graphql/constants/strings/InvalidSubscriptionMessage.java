package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message for a malformed subscription message (constant INVALID_SUBSCRIPTION_MESSAGE).
 */
public class InvalidSubscriptionMessage {

    /**
     * Fixed error text that carries no operation id or cause of its own.
     */
    public static BString value =
            new BmpStringValue("Invalid subscription message");

    private InvalidSubscriptionMessage() {
    }
}
