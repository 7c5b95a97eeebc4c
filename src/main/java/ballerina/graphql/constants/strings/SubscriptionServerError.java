package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message for an error message from the server (constant SUBSCRIPTION_SERVER_ERROR_MESSAGE).
 */
public class SubscriptionServerError {

    /**
     * Fixed text used for any server error message; the server's own details are not in it.
     */
    public static BString value =
            new BmpStringValue("Error received from the subscription server");

    private SubscriptionServerError() {
    }
}
