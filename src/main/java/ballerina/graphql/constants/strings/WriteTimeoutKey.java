package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the writeTimeout field of WebSocketClientConfiguration.
 */
public class WriteTimeoutKey {

    /**
     * Must equal the record field name exactly, case included.
     */
    public static BString s =
            new BmpStringValue("writeTimeout");

    private WriteTimeoutKey() {
    }
}
