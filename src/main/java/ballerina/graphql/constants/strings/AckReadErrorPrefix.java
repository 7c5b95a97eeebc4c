package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Prefix of the error message when reading the connection_ack fails; the cause message follows.
 */
public class AckReadErrorPrefix {

    /**
     * Ends with a colon and space. Example: the prefix plus timeout reads "...acknowledgement:
     * timeout".
     */
    public static BString s =
            new BmpStringValue("Failed to read the connection acknowledgement: ");

    private AckReadErrorPrefix() {
    }
}
