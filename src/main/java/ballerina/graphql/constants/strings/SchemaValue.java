package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The SCHEMA member of __DirectiveLocation (constant SCHEMA).
 */
public class SchemaValue {

    /**
     * Duplicates the text of SchemaLocation, so both must change together to stay consistent.
     */
    public static BString value =
            new BmpStringValue("SCHEMA");

    private SchemaValue() {
    }
}
