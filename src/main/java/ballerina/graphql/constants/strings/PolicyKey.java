package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the policy field of the HTTP client CacheConfig.
 */
public class PolicyKey {

    /**
     * Lookup text for the CacheConfig policy field; must match it exactly.
     */
    public static BString s =
            new BmpStringValue("policy");

    private PolicyKey() {
    }
}
