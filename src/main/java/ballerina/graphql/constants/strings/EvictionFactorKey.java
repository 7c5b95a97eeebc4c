package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the evictionFactor field of the HTTP client CacheConfig.
 */
public class EvictionFactorKey {

    /**
     * Field key that must match the CacheConfig field name exactly, including case.
     */
    public static BString s =
            new BmpStringValue("evictionFactor");

    private EvictionFactorKey() {
    }
}
