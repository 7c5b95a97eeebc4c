package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Outcome action: nothing to do (the failed client is no longer current).
 */
public class NoneKey {

    /**
     * Outcome actions are told apart by their text, so this must differ from reconnect.
     */
    public static BString s =
            new BmpStringValue("none");

    private NoneKey() {
    }
}
