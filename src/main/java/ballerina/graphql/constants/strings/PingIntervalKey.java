package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the pingInterval field of the keep-alive configs.
 */
public class PingIntervalKey {

    /**
     * Key text only; it must match the keep-alive config field for the lookup.
     */
    public static BString s =
            new BmpStringValue("pingInterval");

    private PingIntervalKey() {
    }
}
