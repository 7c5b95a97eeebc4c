/*
 * Builds a shared, open-length array type of ErrorDetail elements, not marked read-only, exposed
 * as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.ErrorDetail;

import io.ballerina.runtime.internal.types.BArrayType;

public class t7 {
    private t7() {}

    public static BArrayType t
            = new BArrayType(6, -1, false, false);

    static {
        // Dimension 1 with a false flag, so elements stay mutable.
        t.setElementType(
                ErrorDetail.get(), 1, false);
    }
}
