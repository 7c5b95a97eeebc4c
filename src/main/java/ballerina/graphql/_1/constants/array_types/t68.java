/*
 * Builds one shared, open-length array type whose elements are Interceptor intersected with
 * readonly, while the array itself is not read-only, and publishes it as t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Interceptor;
import ballerina.graphql._1.types.object_types._ballerina_0047graphql_00581_0058Interceptor___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class t68 {
    private t68() {}

    /**
     * The false third argument leaves the array mutable, unlike t67; only its elements are
     * read-only.
     */
    public static BArrayType t = new BArrayType(
            0, -1, false, false);
    static {
        // The intersection's effective type is the readonly Interceptor object type, cast to
        // IntersectableReferenceType; 1 is the dimension and true marks elements read-only.
        t.setElementType(new BIntersectionType("",
                        GraphqlModule.module, new Type[]
                        {Interceptor.get(), PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType)
                                _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(),
                            0, true),
                1, true);
    }
}
