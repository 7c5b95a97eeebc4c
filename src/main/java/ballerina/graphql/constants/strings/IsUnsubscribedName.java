package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the isUnsubscribed field of SubscriptionHandler.
 */
public class IsUnsubscribedName {

    /**
     * Field key that must match the SubscriptionHandler field name exactly, including case.
     */
    public static BString value =
            new BmpStringValue("isUnsubscribed");

    private IsUnsubscribedName() {
    }
}
