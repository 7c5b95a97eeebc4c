/*
 * Builds a shared, open-length array type of Field object elements, not marked read-only, exposed
 * as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.types.object_types.Field;

import io.ballerina.runtime.internal.types.BArrayType;

public class t69 {
    private t69() {}

    public static BArrayType t
            = new BArrayType(0, -1, false, false);

    static {
        // Dimension 1 with a false flag, so elements stay mutable.
        t.setElementType(
                Field.get(), 1, false);
    }
}
