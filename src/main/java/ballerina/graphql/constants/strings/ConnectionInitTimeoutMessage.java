package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Close reason sent with status 4408 when no connection_init arrives in time.
 */
public class ConnectionInitTimeoutMessage {

    /**
     * Close reason paired with status 4408; it keeps the protocol's "initialisation" spelling.
     */
    public static BString s =
            new BmpStringValue("Connection initialisation timeout");

    private ConnectionInitTimeoutMessage() {
    }
}
