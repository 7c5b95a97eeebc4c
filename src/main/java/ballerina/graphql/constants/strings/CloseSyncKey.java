package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Keep-alive timeout action: close the client on the calling strand.
 */
public class CloseSyncKey {

    /**
     * Hyphenated lower-case tag, compared against the action field value.
     */
    public static BString s =
            new BmpStringValue("close-sync");

    private CloseSyncKey() {
    }
}
