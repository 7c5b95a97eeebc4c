/*
 * Builds a shared, open-length, read-only array type whose elements are the __DirectiveLocation
 * union type.
 */
package ballerina.graphql._1.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

public class t56 {
    private t56() {}

    public static BArrayType t = new BArrayType(
            6, -1, true, false);

    static {
        // The fully qualified name selects the union_types __DirectiveLocation; true marks
        // elements read-only.
        t.setElementType(
                ballerina.graphql._1.types.union_types.__DirectiveLocation.get(), 1, true);
    }
}
