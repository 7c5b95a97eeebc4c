package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the isShared field of the HTTP client CacheConfig.
 */
public class IsSharedKey {

    /**
     * Field key that must match the CacheConfig field name exactly.
     */
    public static BString s =
            new BmpStringValue("isShared");

    private IsSharedKey() {
    }
}
