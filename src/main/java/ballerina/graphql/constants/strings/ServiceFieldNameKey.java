package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability tag for the field name (constant GRAPHQL_FIELD_NAME).
 */
public class ServiceFieldNameKey {

    /**
     * Tag name as reported to observability; renaming it changes the emitted tag.
     */
    public static BString value =
            new BmpStringValue("graphql_field_name");

    private ServiceFieldNameKey() {
    }
}
