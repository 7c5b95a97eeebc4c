package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Logged when answering a ping with a pong fails.
 */
public class PongSendFailure {

    /**
     * Log text only; the underlying error is not part of this string.
     */
    public static BString s =
            new BmpStringValue("Failed to send the pong message");

    private PongSendFailure() {
    }
}
