package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Prefix of the error message when sending a subscribe message fails; the cause message follows.
 */
public class SubscribeFailurePrefix {

    /**
     * Ends in a colon and a space, so the cause message is appended directly.
     */
    public static BString s =
            new BmpStringValue("Failed to send the subscribe message: ");

    private SubscribeFailurePrefix() {
    }
}
