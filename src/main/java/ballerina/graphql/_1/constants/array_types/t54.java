/*
 * Builds a shared, open-length array type of __InputValue elements, not marked read-only, exposed
 * as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.__InputValue;

import io.ballerina.runtime.internal.types.BArrayType;

public class t54 {
    private t54() {}

    public static BArrayType t = new BArrayType(
            6, -1, false, false);
    static {
        // Dimension 1 with a false flag, so elements stay mutable, unlike t55 and t57.
        t.setElementType(
                __InputValue.get(),
                1, false);
    }
}
