/*
 * Describes, as a runtime function type, the graphql-module function getWsMessagePayload, which
 * takes a json message and returns json.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getWsMessagePayload {


    public static FunctionType v;

    static {
        // Both the parameter and the return are TYPE_JSON; unlike getWsPingMessagePayload, the
        // result is not constrained to be read-only.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("message", false, null, PredefinedTypes.TYPE_JSON)
        }, null, PredefinedTypes.TYPE_JSON, 536870944L, "getWsMessagePayload");
    }
}
