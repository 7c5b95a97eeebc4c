package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The next message type of the graphql-transport-ws protocol (constant WS_NEXT).
 */
public class NextKey {

    /**
     * Protocol message types are lowercase; next messages carry this exact type text.
     */
    public static BString s =
            new BmpStringValue("next");

    private NextKey() {
    }
}
