package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The pong message type of the graphql-transport-ws protocol (constant WS_PONG).
 */
public class PongTypeStrings {

    /**
     * Lowercase type text, paired with ping; the protocol expects exactly this spelling.
     */
    public static BString s =
            new BmpStringValue("pong");

    private PongTypeStrings() {
    }
}
