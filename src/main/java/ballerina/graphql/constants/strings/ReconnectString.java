package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Connection failure action "reconnect"; also the key of the reconnect field of
 * WebSocketConfiguration.
 */
public class ReconnectString {

    /**
     * Two uses share this text, so it must also stay equal to the field name.
     */
    public static BString s =
            new BmpStringValue("reconnect");

    private ReconnectString() {
    }
}
