package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the __Schema introspection type (constant SCHEMA_TYPE_NAME).
 */
public class SchemaTypeName {

    /**
     * The capital S distinguishes the type name from the __schema field name.
     */
    public static BString value =
            new BmpStringValue("__Schema");

    private SchemaTypeName() {
    }
}
