/*
 * Describes, as a runtime function type, the graphql-module function handleGraphqlErrorResponse,
 * which takes a json map and returns the union from RequestOrServerErrorUnion.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.RequestOrServerErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class handleGraphqlErrorResponse {


    public static FunctionType v;

    static {
        // responseMap is a new, non-read-only map-of-json type. The return is only the error
        // union, so the signature has no success value.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("responseMap", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false))
        }, null, RequestOrServerErrorUnion.get(), 536870944L, "handleGraphqlErrorResponse");
    }
}
