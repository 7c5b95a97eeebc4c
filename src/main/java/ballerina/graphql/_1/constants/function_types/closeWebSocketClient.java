/*
 * Describes to the runtime the closeWebSocketClient function of the GraphQL module, which takes
 * one required WebSocket Client and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.websocket._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class closeWebSocketClient {
    /**
     * The Client type comes from the websocket module's object types, not from the GraphQL module.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("wsClient", false, null, Client.get())
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            "closeWebSocketClient");
}
