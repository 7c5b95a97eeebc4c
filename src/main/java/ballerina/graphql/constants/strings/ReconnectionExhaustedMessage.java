package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message when all reconnect attempts failed (constant RECONNECTION_EXHAUSTED_MESSAGE).
 */
public class ReconnectionExhaustedMessage {

    /**
     * The text names no attempt count; it reads the same however many attempts ran.
     */
    public static BString value =
            new BmpStringValue("Reconnection attempts exhausted");

    private ReconnectionExhaustedMessage() {
    }
}
