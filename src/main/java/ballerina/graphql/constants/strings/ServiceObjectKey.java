package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key under which the closure map of the WebSocket upgrade handler holds the engine (parameter
 * gqlEngine of getWebsocketService).
 */
public class ServiceObjectKey {

    /**
     * Must equal the parameter name gqlEngine, since the closure map is keyed by it.
     */
    public static BString s =
            new BmpStringValue("gqlEngine");

    private ServiceObjectKey() {
    }
}
