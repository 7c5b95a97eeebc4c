package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Prefix of the default prefetch method name (constant DEFAULT_PREFETCH_METHOD_NAME_PREFIX).
 */
public class PrePrefix {

    /**
     * Holds only the prefix; the default prefetch method name continues after these three letters.
     */
    public static BString value =
            new BmpStringValue("pre");

    private PrePrefix() {
    }
}
