/*
 * Holds in v the signature of getHttpServiceFromGraphqlService: one required Service parameter
 * named s and a result of HttpService or nil. It uses the same parameter and return types as
 * getGraphiqlServiceFromGraphqlService, so only the name string separates the two.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Service;
import ballerina.graphql.constants.union_types.HttpServiceOrNull;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getHttpServiceFromGraphqlService {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("s", false, null, Service.get());
        v = new BFunctionType(module, parameters, null, HttpServiceOrNull.get(), 536870944, "getHttpServiceFromGraphqlService");
    }
}
