/*
 * Describes, as a runtime function type, the graphql-module function getWsMessageId, which takes a
 * json message and returns a string or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getWsMessageId {


    public static FunctionType v;

    static {
        // StringOrNullUnionType as the return allows a nil result as well as a string;
        // getWsMessageType shares this exact signature.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("message", false, null, PredefinedTypes.TYPE_JSON)
        }, null, StringOrNullUnionType.get(), 536870944L, "getWsMessageId");
    }
}
