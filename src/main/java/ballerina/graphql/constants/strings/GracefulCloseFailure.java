package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Logged when the graceful close of the WebSocket client fails.
 */
public class GracefulCloseFailure {

    /**
     * Fixed log text with no trailing punctuation and no cause appended.
     */
    public static BString s =
            new BmpStringValue("Failed to close the WebSocket connection gracefully");

    private GracefulCloseFailure() {
    }
}
