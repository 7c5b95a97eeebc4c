/*
 * Builds the shared byte array type descriptor once, passing the predefined byte type as element
 * type to the constructor and to setElementType.
 */
package ballerina.graphql.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for byte[] array type.
 */
public class ByteArray {
    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 6);
        arrayType.setElementType(PredefinedTypes.TYPE_BYTE, 1, true);
    }

    private ByteArray() {
    };
}
