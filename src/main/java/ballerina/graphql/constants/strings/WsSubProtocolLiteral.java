package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the header that carries the WebSocket sub-protocol (constant WS_SUB_PROTOCOL).
 */
public class WsSubProtocolLiteral {

    /**
     * HTTP header names are case-insensitive, but this is the conventional spelling of the header.
     */
    public static BString value =
            new BmpStringValue("Sec-WebSocket-Protocol");

    private WsSubProtocolLiteral() {
    }
}
