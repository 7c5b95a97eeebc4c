package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Prefix of the error message when the WebSocket client cannot be created; the cause message
 * follows.
 */
public class WebSocketClientErrorPrefix {

    /**
     * Ends with a colon and a space so the appended cause message reads cleanly after it.
     */
    public static BString s =
            new BmpStringValue("Failed to create the WebSocket client: ");

    private WebSocketClientErrorPrefix() {
    }
}
