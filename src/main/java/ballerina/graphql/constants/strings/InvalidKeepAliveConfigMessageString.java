package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message for an invalid keep-alive config (constant INVALID_KEEPALIVE_CONFIG_MESSAGE).
 */
public class InvalidKeepAliveConfigMessageString {

    /**
     * Here keep-alive is hyphenated, unlike the keepAlive field keys, since this is message text.
     */
    public static BString value =
            new BmpStringValue("Invalid keep-alive configuration");

    private InvalidKeepAliveConfigMessageString() {
    }
}
