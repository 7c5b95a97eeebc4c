package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message used when the connection drops and no reconnect is configured (constant
 * CONNECTION_DROPPED_MESSAGE).
 */
public class AbnormalCloseMessage {

    /**
     * Shared BString instance. This text is what callers see as the error message.
     */
    public static BString value =
            new BmpStringValue("The connection was closed abnormally");

    private AbnormalCloseMessage() {
    }
}
