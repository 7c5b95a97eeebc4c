package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message for operations on a closed client (constant CLIENT_ALREADY_CLOSED_MESSAGE).
 */
public class ClientAlreadyClosedMessageString {

    /**
     * A full sentence with no trailing period, used as the error message text.
     */
    public static BString s =
            new BmpStringValue("The client is already closed");

    private ClientAlreadyClosedMessageString() {
    }
}
