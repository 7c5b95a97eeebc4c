package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the reason field of the WebSocket close-frame records.
 */
public class ReasonName {

    /**
     * Close frames carry the reason beside the status; this key names that field.
     */
    public static BString value =
            new BmpStringValue("reason");

    private ReasonName() {
    }
}
