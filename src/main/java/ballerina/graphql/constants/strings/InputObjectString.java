package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The INPUT_OBJECT member of __TypeKind (constant INPUT_OBJECT).
 */
public class InputObjectString {

    /**
     * Same text as InputObjectKindName; both must match the __TypeKind member exactly.
     */
    public static BString value =
            new BmpStringValue("INPUT_OBJECT");

    private InputObjectString() {
    }
}
