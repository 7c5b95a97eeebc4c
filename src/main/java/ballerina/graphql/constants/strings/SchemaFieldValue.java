package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the __schema introspection field (constant SCHEMA_FIELD).
 */
public class SchemaFieldValue {

    /**
     * Lowercase s with two leading underscores; this differs from the __Schema type name.
     */
    public static BString value =
            new BmpStringValue("__schema");

    private SchemaFieldValue() {
    }
}
