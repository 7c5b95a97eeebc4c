/*
 * Holds the shared error message for a failed unsubscribe from a subscription operation.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CompleteSendFailure {

    public static BString s =
            new BmpStringValue("Failed to unsubscribe from the subscription operation");

    /**
     * Private; static access only.
     */
    private CompleteSendFailure() {
    }
}
