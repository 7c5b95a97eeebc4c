package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the keepAlive field (WebSocketConfiguration and ClientHttp1Settings).
 */
public class KeepAliveKey {

    /**
     * Two records use this key, so both must keep the field name keepAlive.
     */
    public static BString s =
            new BmpStringValue("keepAlive");

    private KeepAliveKey() {
    }
}
