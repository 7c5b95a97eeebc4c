package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the readTimeout field of the WebSocket client configuration.
 */
public class ReadTimeoutKey {

    /**
     * Must equal the client configuration field name for the lookup to succeed.
     */
    public static BString s =
            new BmpStringValue("readTimeout");

    private ReadTimeoutKey() {
    }
}
