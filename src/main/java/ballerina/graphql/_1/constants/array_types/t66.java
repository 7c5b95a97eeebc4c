/*
 * Builds a shared, open-length array type of Interceptor elements, not marked read-only, exposed
 * as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.Interceptor;

import io.ballerina.runtime.internal.types.BArrayType;

public class t66 {
    private t66() {}

    public static BArrayType t
            = new BArrayType(0, -1, false, false);

    static {
        // Dimension 1 with a false flag, so elements stay mutable, unlike t67 and t71.
        t.setElementType(
                Interceptor.get(), 1, false);
    }
}
