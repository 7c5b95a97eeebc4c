package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the caller field of ServerKeepAlivePeer.
 */
public class CallerKey {

    /**
     * Lower case. It must match the record field name exactly.
     */
    public static BString s =
            new BmpStringValue("caller");

    private CallerKey() {
    }
}
