/*
 * Builds the shared string array type descriptor once, passing the predefined string type as
 * element type to the constructor and setElementType.
 */
package ballerina.graphql.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for string[] array type.
 */
public class StringArray {
    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6);
        arrayType.setElementType(PredefinedTypes.TYPE_STRING, 1, true);
    }

    private StringArray() {
    };
}
