/*
 * Describes to the runtime the attachHttpServiceToGraphqlService function of the GraphQL module.
 * It takes a Service and an HttpService, both required, and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Service;
import ballerina.graphql._1.types.object_types.HttpService;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class attachHttpServiceToGraphqlService {
    /**
     * The arguments are positional: s comes first and httpService second. Neither parameter has a
     * default and there is no rest parameter.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("s", false, null, Service.get()),
                    new Parameter("httpService", false, null, HttpService.get())
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            "attachHttpServiceToGraphqlService");
}
