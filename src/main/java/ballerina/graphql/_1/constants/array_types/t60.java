/*
 * Builds a shared, open-length array type of ListenerAuthConfig elements, not marked read-only,
 * exposed as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.ListenerAuthConfig;

import io.ballerina.runtime.internal.types.BArrayType;

public class t60 {
    private t60() {}

    public static BArrayType t
            = new BArrayType(6, -1, false, false);

    static {
        // Dimension 1 with a false flag, so elements stay mutable, unlike t72.
        t.setElementType(
                ListenerAuthConfig.get(), 1, false);
    }
}
