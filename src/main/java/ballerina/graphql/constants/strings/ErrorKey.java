package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The error message type of the graphql-transport-ws protocol (constant WS_ERROR).
 */
public class ErrorKey {

    /**
     * Wire message type "error"; it must match the protocol text exactly, in lowercase.
     */
    public static BString s =
            new BmpStringValue("error");

    private ErrorKey() {
    }
}
