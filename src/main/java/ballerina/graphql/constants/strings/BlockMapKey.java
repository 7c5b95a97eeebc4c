package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key under which the object-constructor block map of the WebSocket upgrade handler holds the keep-
 * alive config.
 */
public class BlockMapKey {

    /**
     * The key text matches the keepAliveConfig field name it is stored under.
     */
    public static BString s =
            new BmpStringValue("keepAliveConfig");

    private BlockMapKey() {
    }
}
