package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the __Type introspection type (constant TYPE_TYPE_NAME).
 */
public class TypeTypeName {

    /**
     * The capital T keeps this type name apart from the lower-case "__type" field.
     */
    public static BString value =
            new BmpStringValue("__Type");

    private TypeTypeName() {
    }
}
