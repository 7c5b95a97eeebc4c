/*
 * Builds a shared, open-length array type of graphql Location elements, not marked read-only,
 * exposed as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.Location;

import io.ballerina.runtime.internal.types.BArrayType;

public class t8 {
    private t8() {}

    public static BArrayType t
            = new BArrayType(6, -1, false, false);

    static {
        // This Location comes from graphql's own type_ref_types, not the parser module's Location
        // used in t63.
        t.setElementType(Location.get(), 1, false);
    }
}
