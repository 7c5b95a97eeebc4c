package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the secureSocket field of WebSocketClientConfiguration.
 */
public class SecureSocketKey {

    /**
     * Key text only; it must match the secureSocket field of the client configuration.
     */
    public static BString s =
            new BmpStringValue("secureSocket");

    private SecureSocketKey() {
    }
}
