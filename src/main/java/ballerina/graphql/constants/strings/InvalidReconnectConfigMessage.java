package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Error message for an invalid reconnect config (constant INVALID_RECONNECT_CONFIG_MESSAGE).
 */
public class InvalidReconnectConfigMessage {

    /**
     * Shared error text for a rejected ReconnectConfig; no details are appended here.
     */
    public static BString value =
            new BmpStringValue("Invalid reconnect configuration");

    private InvalidReconnectConfigMessage() {
    }
}
