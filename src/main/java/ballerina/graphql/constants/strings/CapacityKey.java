package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the capacity field of the HTTP client CacheConfig.
 */
public class CapacityKey {

    /**
     * Spelled exactly as the CacheConfig field it names.
     */
    public static BString s =
            new BmpStringValue("capacity");

    private CapacityKey() {
    }
}
