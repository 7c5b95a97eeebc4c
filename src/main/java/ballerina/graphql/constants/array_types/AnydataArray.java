/*
 * Builds the shared anydata array type descriptor once, in the static initializer, and exposes it
 * through a public static field.
 */
package ballerina.graphql.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for anydata[] array type.
 */
public class AnydataArray {
    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(7, -1, false, true);
        arrayType.setElementType(PredefinedTypes.TYPE_ANYDATA, 1, false);
    }

    private AnydataArray() {
    };
}
