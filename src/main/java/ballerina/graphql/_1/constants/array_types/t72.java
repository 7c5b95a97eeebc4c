/*
 * Builds one shared, open-length, read-only array type whose elements are ListenerAuthConfig
 * intersected with readonly, and publishes it through the static field t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ListenerAuthConfig;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class t72 {
    private t72() {}

    /**
     * Size -1 leaves the length open; the element type is attached only in the static block below.
     */
    public static BArrayType t
            = new BArrayType(6, -1, true, false);

    static {
        // Here the effective type comes from union_types rather than record_types, cast to
        // IntersectableReferenceType; 1 is the dimension and true marks elements read-only.
        t.setElementType(new BIntersectionType("",
                        GraphqlModule.module, new Type[]
                        {ListenerAuthConfig.get(), PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType)
                        ballerina.graphql._1.types.union_types._ballerina_0047graphql_00581_0058ListenerAuthConfig___readonly_.get(),
                        6, true),
                1, true);
    }
}
