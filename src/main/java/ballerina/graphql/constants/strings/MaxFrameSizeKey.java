package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the maxFrameSize field of WebSocketClientConfiguration.
 */
public class MaxFrameSizeKey {

    /**
     * The spelling must follow the record field, since lookups use the text as given.
     */
    public static BString s =
            new BmpStringValue("maxFrameSize");

    private MaxFrameSizeKey() {
    }
}
