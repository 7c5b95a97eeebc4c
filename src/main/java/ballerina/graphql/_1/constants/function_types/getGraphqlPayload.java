/*
 * Stores in v the signature of getGraphqlPayload, which takes a query string plus optional
 * variables and an optional operation name, and returns json.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnydataMapOrNullUnion;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getGraphqlPayload {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("query", false, null, PredefinedTypes.TYPE_STRING);
        // Both trailing parameters are defaultable, and each names its own default function. Their
        // unions with nil let callers pass nil explicitly, either for variables, an anydata map,
        // or for operationName.
        parameters[1] = new Parameter("variables", true, "$getGraphqlPayload_variables", AnydataMapOrNullUnion.get());
        parameters[2] = new Parameter("operationName", true, "$getGraphqlPayload_operationName", StringOrNullUnionType.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_JSON, 536870944, "getGraphqlPayload");
    }
}
