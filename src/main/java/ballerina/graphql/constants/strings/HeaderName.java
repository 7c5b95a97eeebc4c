package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the header that carries the WebSocket sub-protocol, read on upgrade.
 */
public class HeaderName {

    /**
     * Sub-protocol header read on upgrade; HTTP header names compare case-insensitively.
     */
    public static BString s =
            new BmpStringValue("Sec-WebSocket-Protocol");

    private HeaderName() {
    }
}
