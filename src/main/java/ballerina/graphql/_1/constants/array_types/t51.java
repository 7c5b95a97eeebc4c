/*
 * Builds a shared, open-length array type of plain __Type elements, not marked read-only, exposed
 * as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.internal.types.BArrayType;

public class t51 {
    private t51() {}

    public static BArrayType t = new BArrayType(
            6, -1, false, false);
    static {
        // The false flag leaves elements mutable, unlike t50 where they are read-only.
        t.setElementType(
                __Type.get(), 1, false);
    }
}
