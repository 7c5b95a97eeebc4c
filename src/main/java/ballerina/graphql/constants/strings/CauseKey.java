package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the errors field of the SubscriptionError detail record ($anonType$_27).
 */
public class CauseKey {

    /**
     * The key text is errors, not cause. It must match the detail record field.
     */
    public static BString s =
            new BmpStringValue("errors");

    private CauseKey() {
    }
}
