package ballerina.graphql._1.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Readonly array type whose element type is the int|string union (IntOrStringUnion).
 */
public class t64 {
    private t64() {}

    public static BArrayType t = new BArrayType(
            6, -1, true, false);

    static {
        // The union is resolved only when this class initialises, after the array field exists.
        t.setElementType(
                ballerina.graphql.constants.union_types.IntOrStringUnion.get(), 1, true);
    }
}
