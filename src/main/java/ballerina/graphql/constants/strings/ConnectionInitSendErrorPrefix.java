package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Prefix of the error message when sending connection_init fails; the cause message follows.
 */
public class ConnectionInitSendErrorPrefix {

    /**
     * Ends with ": " so an appended cause reads "...connection_init message: timeout".
     */
    public static BString s =
            new BmpStringValue("Failed to send the connection_init message: ");

    private ConnectionInitSendErrorPrefix() {
    }
}
