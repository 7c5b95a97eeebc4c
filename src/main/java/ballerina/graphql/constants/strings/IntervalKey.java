package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the interval field of ReconnectConfig.
 */
public class IntervalKey {

    /**
     * Field key that must match the ReconnectConfig field name exactly.
     */
    public static BString s =
            new BmpStringValue("interval");

    private IntervalKey() {
    }
}
