/*
 * Provides a second, separate Ballerina string object for "subscription", reached through value;
 * SubscriptionField carries equal text.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The subscription member of RootOperationType.
 */
public class SubscriptionKey {

    public static BString value =
            new BmpStringValue("subscription");

    private SubscriptionKey() {
    }
}
