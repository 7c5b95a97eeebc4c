/*
 * Builds one shared, open-length, read-only array type whose elements are __Type intersected with
 * readonly, and publishes it through the static field t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Type___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class t50 {
    private t50() {}

    /**
     * Size -1 leaves the length open; the element type is attached only in the static block below,
     * which Java runs right after this initializer during class initialization.
     */
    public static BArrayType t = new BArrayType(
            6, -1, true, false);
    static {
        // The intersection's effective type is the readonly __Type record type, cast to
        // IntersectableReferenceType; 1 is the array dimension and true marks elements read-only.
        t.setElementType(new BIntersectionType("",
                        GraphqlModule.module, new Type[]
                        {__Type.get(), PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType)
                                _ballerina_0047graphql_00581_0058__Type___readonly_.get(),
                            6, true),
                1, true);
    }
}
