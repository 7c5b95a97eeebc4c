package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the validation field of WebSocketClientConfiguration.
 */
public class ValidationKey {

    /**
     * Must equal the record field name exactly, including its lower case.
     */
    public static BString s =
            new BmpStringValue("validation");

    private ValidationKey() {
    }
}
