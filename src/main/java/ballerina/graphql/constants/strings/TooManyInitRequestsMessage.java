package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Close reason sent with status 4429 when connection_init is sent more than once.
 */
public class TooManyInitRequestsMessage {

    /**
     * Text only; the 4429 status travels separately in the close frame.
     */
    public static BString s =
            new BmpStringValue("Too many initialisation requests");

    private TooManyInitRequestsMessage() {
    }
}
