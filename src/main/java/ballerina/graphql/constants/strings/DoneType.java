package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Reconnect attempt outcome: the new client was kept.
 */
public class DoneType {

    /**
     * Outcome label compared as exact text; it must differ from every other outcome label.
     */
    public static BString s =
            new BmpStringValue("done");

    private DoneType() {
    }
}
