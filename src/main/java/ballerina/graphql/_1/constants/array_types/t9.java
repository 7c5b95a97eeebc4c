/*
 * Builds a shared, open-length array type of __InputValue elements, not marked read-only, the same
 * shape as t54, exposed as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.__InputValue;

import io.ballerina.runtime.internal.types.BArrayType;

public class t9 {
    private t9() {}

    public static BArrayType t = new BArrayType(
            6, -1, false, false);
    static {
        // Dimension 1 with a false flag, so elements stay mutable.
        t.setElementType(
                __InputValue.get(),
                1, false);
    }
}
