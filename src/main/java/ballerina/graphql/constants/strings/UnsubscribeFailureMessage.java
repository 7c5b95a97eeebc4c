package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Shared message text returned when leaving a subscription does not succeed.
 */
public class UnsubscribeFailureMessage {

    public static BString value =
            new BmpStringValue("Failed to unsubscribe from the subscription operation");

    private UnsubscribeFailureMessage() {
    }
}
