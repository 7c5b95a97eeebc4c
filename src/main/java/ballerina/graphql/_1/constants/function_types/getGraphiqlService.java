/*
 * Describes getGraphiqlService in v. It takes a GraphqlServiceConfig, a GraphQL URL string and an
 * optional subscription URL, and it returns an HttpService object.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.GraphqlServiceConfig;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql._1.types.object_types.HttpService;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getGraphiqlService {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("serviceConfig", false, null, GraphqlServiceConfig.get());
        parameters[1] = new Parameter("graphqlUrl", false, null, PredefinedTypes.TYPE_STRING);
        // subscriptionUrl is the only defaultable entry. Its string-or-nil type accepts an
        // explicit nil, and the named function supplies the value when the argument is omitted.
        parameters[2] = new Parameter("subscriptionUrl", true, "$getGraphiqlService_subscriptionUrl", StringOrNullUnionType.get());
        v = new BFunctionType(module, parameters, null, HttpService.get(), 536870944, "getGraphiqlService");
    }
}
