/*
 * Builds one shared, open-length, read-only array type whose elements are the parser module's
 * Location intersected with readonly, and publishes it through the static field t.
 */
package ballerina.graphql._1.constants.array_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_0046parser_00581_0058Location___readonly_;
import ballerina.graphql_0046parser._1.constants.type_ref_types.Location;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class t63 {
    private t63() {}

    /**
     * Size -1 leaves the length open; the element type is attached only in the static block below,
     * right after this initializer runs.
     */
    public static BArrayType t = new BArrayType(
            6, -1, true, false);
    static {
        // The intersection belongs to GraphqlModule while its parts come from the parser module;
        // its effective type is the readonly Location record type, with dimension 1 and read-only
        // elements.
        t.setElementType(new BIntersectionType("",
                        GraphqlModule.module, new Type[]
                        {Location.get(), PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType)
                                _ballerina_0047graphql_0046parser_00581_0058Location___readonly_.get(),
                            6, true),
                1, true);
    }
}
