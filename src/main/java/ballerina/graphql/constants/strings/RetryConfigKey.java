package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the retryConfig field of WebSocketClientConfiguration.
 */
public class RetryConfigKey {

    /**
     * Must match the retryConfig field name of the client configuration exactly.
     */
    public static BString s =
            new BmpStringValue("retryConfig");

    private RetryConfigKey() {
    }
}
