/*
 * Publishes in v the signature of getHttpService, which takes an Engine and a
 * GraphqlServiceConfig-or-nil, both required, and returns an HttpService. Here the config may be
 * nil but must still be passed. In getGraphiqlService, by contrast, the config parameter is a
 * non-nil GraphqlServiceConfig.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.GraphqlServiceConfigOrNull;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.graphql._1.types.object_types.HttpService;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getHttpService {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("gqlEngine", false, null, Engine.get());
        parameters[1] = new Parameter("serviceConfig", false, null, GraphqlServiceConfigOrNull.get());
        v = new BFunctionType(module, parameters, null, HttpService.get(), 536870944, "getHttpService");
    }
}
