/*
 * Holds the upper-case Ballerina string "SUBSCRIPTION" in a static field, created once at class
 * load; instances cannot be made.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The SUBSCRIPTION member of __DirectiveLocation.
 */
public class SubscriptionOperationType {

    public static BString value =
            new BmpStringValue("SUBSCRIPTION");

    private SubscriptionOperationType() {
    }
}
