package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the Subscription root type (constant SUBSCRIPTION_TYPE_NAME).
 */
public class SubscriptionTypeName {

    /**
     * Capitalised root type name, distinct from the lowercase subscription operation name.
     */
    public static BString value =
            new BmpStringValue("Subscription");

    private SubscriptionTypeName() {
    }
}
