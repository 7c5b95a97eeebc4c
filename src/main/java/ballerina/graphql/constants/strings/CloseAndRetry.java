package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Reconnect attempt outcome: close the new client and try again.
 */
public class CloseAndRetry {

    /**
     * Hyphenated lower-case outcome tag. It is compared as a string, so the spelling must match.
     */
    public static BString s =
            new BmpStringValue("close-and-retry");

    private CloseAndRetry() {
    }
}
