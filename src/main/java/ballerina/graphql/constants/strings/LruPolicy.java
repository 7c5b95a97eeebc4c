package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The LRU member of the HTTP cache EvictionPolicy.
 */
public class LruPolicy {

    /**
     * Must match the EvictionPolicy member text exactly, including upper case.
     */
    public static BString value =
            new BmpStringValue("LRU");

    private LruPolicy() {
    }
}
