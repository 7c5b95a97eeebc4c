package ballerina.graphql._1.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Readonly array type whose element type is union type t22 from union_types.
 */
public class t64 {
    private t64() {}

    public static BArrayType t = new BArrayType(
            6, -1, true, false);

    static {
        // The union is resolved only when this class initialises, after the array field exists.
        t.setElementType(
                ballerina.graphql._1.constants.union_types.t22.get(), 1, true);
    }
}
