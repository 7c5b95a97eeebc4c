/*
 * Holds one shared zero-length string, created once at class load.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The empty string (default schemaString).
 */
public class EmptyString {

    public static BString s =
            new BmpStringValue("");

    /**
     * Private; static use only.
     */
    private EmptyString() {
    }
}
