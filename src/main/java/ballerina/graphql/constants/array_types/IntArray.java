/*
 * Builds the shared int array type descriptor once, with the predefined int type as element type
 * in both the constructor and setElementType.
 */
package ballerina.graphql.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for int[] array type.
 */
public class IntArray {
    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(PredefinedTypes.TYPE_INT, -1, false, 6);
        arrayType.setElementType(PredefinedTypes.TYPE_INT, 1, true);
    }

    private IntArray() {
    };
}
