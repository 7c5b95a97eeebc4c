package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the subProtocols field of the WebSocket ClientConfiguration.
 */
public class SubProtocolsKey {

    /**
     * Camel-case key that must match the ClientConfiguration field name exactly.
     */
    public static BString s =
            new BmpStringValue("subProtocols");

    private SubProtocolsKey() {
    }
}
