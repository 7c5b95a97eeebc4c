/*
 * Builds a shared, open-length array type of Placeholder object elements, not marked read-only,
 * exposed as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.types.object_types.Placeholder;

import io.ballerina.runtime.internal.types.BArrayType;

public class t6 {
    private t6() {}

    public static BArrayType t
            = new BArrayType(0, -1, false, false);

    static {
        // Dimension 1 with a false flag, so elements are not made read-only.
        t.setElementType(
                Placeholder.get(), 1, false);
    }
}
