package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Keep-alive timeout action: close the client in the background and reconnect.
 */
public class CloseAsyncAndReconnectKey {

    /**
     * Compared as a string against the action field, so the spelling must match exactly.
     */
    public static BString s =
            new BmpStringValue("close-async-and-reconnect");

    private CloseAsyncAndReconnectKey() {
    }
}
