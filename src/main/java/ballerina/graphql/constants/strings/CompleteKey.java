package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The complete message type of the graphql-transport-ws protocol (constant WS_COMPLETE).
 */
public class CompleteKey {

    /**
     * The type field of the message built by completeMessage in websocket_utils.
     */
    public static BString s =
            new BmpStringValue("complete");

    private CompleteKey() {
    }
}
