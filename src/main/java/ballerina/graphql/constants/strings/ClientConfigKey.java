package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the websocketConfig field of WebSocketConfiguration (the WebSocket client config).
 */
public class ClientConfigKey {

    /**
     * The key text is websocketConfig, not clientConfig. It must match the record field.
     */
    public static BString s =
            new BmpStringValue("websocketConfig");

    private ClientConfigKey() {
    }
}
