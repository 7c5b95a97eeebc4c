package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the customHeaders field of WebSocketClientConfiguration.
 */
public class CustomHeadersKey {

    /**
     * Field key that must match the WebSocketClientConfiguration field name exactly.
     */
    public static BString s =
            new BmpStringValue("customHeaders");

    private CustomHeadersKey() {
    }
}
