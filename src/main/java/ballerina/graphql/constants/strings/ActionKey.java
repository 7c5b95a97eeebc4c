package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the action field of the keep-alive timeout and connection failure outcome records.
 */
public class ActionKey {

    /**
     * Map lookups are case-sensitive, so this text must match the record field exactly.
     */
    public static BString s =
            new BmpStringValue("action");

    private ActionKey() {
    }
}
