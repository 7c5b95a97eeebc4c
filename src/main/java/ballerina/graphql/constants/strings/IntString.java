package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the built-in Int scalar (constant INT).
 */
public class IntString {

    /**
     * Built-in scalar name; it is case-sensitive, so "int" would name a different type.
     */
    public static BString value =
            new BmpStringValue("Int");

    private IntString() {
    }
}
