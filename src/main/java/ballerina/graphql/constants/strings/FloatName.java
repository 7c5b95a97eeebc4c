package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the built-in Float scalar (constant FLOAT).
 */
public class FloatName {

    /**
     * Built-in scalar name; GraphQL names are case-sensitive, so "float" would not match.
     */
    public static BString value =
            new BmpStringValue("Float");

    private FloatName() {
    }
}
