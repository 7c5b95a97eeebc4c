package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message when no pong arrives before the keep-alive timeout (constant
 * KEEPALIVE_TIMEOUT_MESSAGE).
 */
public class KeepAlivePingTimeoutMessage {

    /**
     * Changing this wording changes the message of every keep-alive timeout error raised with it.
     */
    public static BString value =
            new BmpStringValue("Keep-alive timed out: no pong received");

    private KeepAlivePingTimeoutMessage() {
    }
}
