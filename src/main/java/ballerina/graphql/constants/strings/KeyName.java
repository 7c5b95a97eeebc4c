package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the key argument (constant KEY_ARGUMENT).
 */
public class KeyName {

    /**
     * Argument names are matched as written, so the lowercase spelling matters.
     */
    public static BString value =
            new BmpStringValue("key");

    private KeyName() {
    }
}
