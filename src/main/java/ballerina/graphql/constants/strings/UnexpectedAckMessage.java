package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message when another message arrives before connection_ack.
 */
public class UnexpectedAckMessage {

    /**
     * The text has no placeholder, so nothing is substituted into it before use.
     */
    public static BString s =
            new BmpStringValue("Expected a connection_ack message but received another message");

    private UnexpectedAckMessage() {
    }
}
