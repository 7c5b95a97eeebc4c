package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message when no connection_ack arrives in time (constant HANDSHAKE_TIMED_OUT_MESSAGE).
 */
public class HandshakeTimeoutMessage {

    /**
     * Error text for a missing connection_ack, distinct from the handShakeTimeout field key.
     */
    public static BString value =
            new BmpStringValue("Timed out waiting for the connection acknowledgement");

    private HandshakeTimeoutMessage() {
    }
}
