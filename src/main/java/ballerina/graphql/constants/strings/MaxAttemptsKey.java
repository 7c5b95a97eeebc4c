package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the maxAttempts field of ReconnectConfig.
 */
public class MaxAttemptsKey {

    /**
     * Read as a key of the ReconnectConfig record; must match its field name.
     */
    public static BString s =
            new BmpStringValue("maxAttempts");

    private MaxAttemptsKey() {
    }
}
