/*
 * Builds one shared array type descriptor at class initialization, taking its element type from
 * Cloneable.get() after the descriptor itself exists.
 */
package ballerina.graphql.constants.array_types;

import ballerina.lang_0046value._0.constants.type_ref_types.Cloneable;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.lang.value:0.constants.type_ref_types:Cloneable array.
 */
public class CloneableArray {
    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(1, -1, false, true);
        arrayType.setElementType(Cloneable.get(), 1, false);
    }

    private CloneableArray() {
    };
}
