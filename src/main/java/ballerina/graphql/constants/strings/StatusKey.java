package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the status field of the WebSocket close-frame records.
 */
public class StatusKey {

    /**
     * Names the close status field; the status code itself is not in this string.
     */
    public static BString value =
            new BmpStringValue("status");

    private StatusKey() {
    }
}
