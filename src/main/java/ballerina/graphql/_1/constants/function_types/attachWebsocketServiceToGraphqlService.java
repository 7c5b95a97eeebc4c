/*
 * Describes to the runtime the attachWebsocketServiceToGraphqlService function of the GraphQL
 * module. It takes a Service and an UpgradeService, both required, and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Service;
import ballerina.graphql._1.types.object_types.UpgradeService;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class attachWebsocketServiceToGraphqlService {
    /**
     * The arguments are positional: s comes first and wsService second. The second parameter is
     * typed by UpgradeService.get(), not HttpService.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("s", false, null, Service.get()),
                    new Parameter("wsService", false, null, UpgradeService.get())
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            "attachWebsocketServiceToGraphqlService");
}
