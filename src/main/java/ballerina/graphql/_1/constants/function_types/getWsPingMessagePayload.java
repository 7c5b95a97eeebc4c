/*
 * Describes, as a runtime function type, the graphql-module function getWsPingMessagePayload. It
 * takes a json message and returns a read-only json-or-nil value.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ReadonlyJsonMapOrNullUnion;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class getWsPingMessagePayload {


    public static FunctionType v;

    static {
        // The return is an unnamed intersection of JsonOrNullUnion and readonly, with
        // ReadonlyJsonMapOrNullUnion as its effective type. The cast to IntersectableReferenceType
        // runs at class initialization, so a mismatch there fails class loading.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("message", false, null, PredefinedTypes.TYPE_JSON)
        }, null, new BIntersectionType("", GraphqlModule.module, new Type[]{JsonOrNullUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyJsonMapOrNullUnion.get(), 7, true), 536870944L, "getWsPingMessagePayload");
    }
}
