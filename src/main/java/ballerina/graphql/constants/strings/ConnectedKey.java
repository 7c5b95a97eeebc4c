package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the closeConnection field of SubscribeCompletion; true when the caller must close the
 * client it opened.
 */
public class ConnectedKey {

    /**
     * The key text is closeConnection. It must match the SubscribeCompletion field name exactly.
     */
    public static BString s =
            new BmpStringValue("closeConnection");

    private ConnectedKey() {
    }
}
