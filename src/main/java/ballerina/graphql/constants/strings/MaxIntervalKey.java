package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the maxInterval field of ReconnectConfig.
 */
public class MaxIntervalKey {

    /**
     * Key text only; the interval value itself lives in the ReconnectConfig record.
     */
    public static BString s =
            new BmpStringValue("maxInterval");

    private MaxIntervalKey() {
    }
}
