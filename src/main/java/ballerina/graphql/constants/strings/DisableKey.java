package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The "disable" value of the forwarded setting of the HTTP client.
 */
public class DisableKey {

    /**
     * Lowercase option value that must match the forwarded setting's accepted text exactly.
     */
    public static BString s =
            new BmpStringValue("disable");

    private DisableKey() {
    }
}
