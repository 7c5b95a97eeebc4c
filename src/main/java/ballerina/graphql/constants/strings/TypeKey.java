package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the type field (WebSocket messages and close-frame records).
 */
public class TypeKey {

    /**
     * Two record kinds share this key, so renaming it affects both at once.
     */
    public static BString s =
            new BmpStringValue("type");

    private TypeKey() {
    }
}
