package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the code field of the ServerSubscriptionError detail record.
 */
public class CodeKey {

    /**
     * closeConnection reads the close code from the error detail under this key.
     */
    public static BString s =
            new BmpStringValue("code");

    private CodeKey() {
    }
}
