package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Reconnect attempt outcome: close the new client and stop.
 */
public class CloseAndReturn {

    /**
     * Differs from CloseAndRetry only in its last word.
     */
    public static BString s =
            new BmpStringValue("close-and-return");

    private CloseAndReturn() {
    }
}
