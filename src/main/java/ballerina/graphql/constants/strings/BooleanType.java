package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the built-in Boolean scalar (constant BOOLEAN).
 */
public class BooleanType {

    /**
     * Capitalised scalar name, as it appears in the schema and in introspection.
     */
    public static BString value =
            new BmpStringValue("Boolean");

    private BooleanType() {
    }
}
