package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the stopped field of KeepAliveMonitor.
 */
public class StoppedFieldName {

    /**
     * Exact field name text; KeepAliveMonitor lookups by any other spelling miss it.
     */
    public static BString s =
            new BmpStringValue("stopped");

    private StoppedFieldName() {
    }
}
