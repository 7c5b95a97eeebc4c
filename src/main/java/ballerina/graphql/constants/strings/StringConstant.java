package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the built-in String scalar (constant STRING).
 */
public class StringConstant {

    /**
     * Capitalised as the built-in scalar name; lowercase string would not match.
     */
    public static BString value =
            new BmpStringValue("String");

    private StringConstant() {
    }
}
