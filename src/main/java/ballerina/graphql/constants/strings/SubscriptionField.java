/*
 * Provides "subscription" as a shared Ballerina string; SubscriptionKey holds the same text in its
 * own object.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Constant SUBSCRIPTION_FIELD.
 */
public class SubscriptionField {

    public static BString value =
            new BmpStringValue("subscription");

    private SubscriptionField() {
    }
}
