package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message of the error the server closes a connection with when keep-alive times out (code 4408).
 */
public class RequestTimeoutMessage {

    /**
     * Text only; the 4408 code travels separately as the close frame status.
     */
    public static BString s =
            new BmpStringValue("Request timeout");

    private RequestTimeoutMessage() {
    }
}
