/*
 * Builds a shared, open-length array type of the parser module's SelectionParentNode elements, not
 * marked read-only, exposed as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionParentNode;

import io.ballerina.runtime.internal.types.BArrayType;

public class t65 {
    private t65() {}

    public static BArrayType t
            = new BArrayType(0, -1, false, false);

    static {
        // Dimension 1 with a false flag, so elements stay mutable.
        t.setElementType(
                SelectionParentNode.get(), 1, false);
    }
}
