/*
 * Builds the shared read-only string array type descriptor; it differs from StringArray's only in
 * the third constructor argument, true here.
 */
package ballerina.graphql.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for read-only string[] array type.
 */
public class ReadonlyStringArray {
    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(PredefinedTypes.TYPE_STRING, -1, true, 6);
        arrayType.setElementType(PredefinedTypes.TYPE_STRING, 1, true);
    }

    private ReadonlyStringArray() {
    };
}
