package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key under which the object-constructor block map of the WebSocket upgrade handler holds the
 * context initializer.
 */
public class ContextInitKey {

    /**
     * Key into the closure map; must equal the name the handler stored it under.
     */
    public static BString s =
            new BmpStringValue("contextInit");

    private ContextInitKey() {
    }
}
