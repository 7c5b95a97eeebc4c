/*
 * Describes to the runtime the closeConnection function of the GraphQL module. It takes a
 * WebSocket Caller, a ServerSubscriptionError cause and an optional decimal timeout, and returns
 * nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ServerSubscriptionError;
import ballerina.websocket._2.types.object_types.Caller;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class closeConnection {
    /**
     * Only timeout is defaulted. When it is omitted, the function named $closeConnection_timeout
     * is recorded as the source of its value. The two required parameters stay ahead of it.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("caller", false, null, Caller.get()),
                    new Parameter("cause", false, null, ServerSubscriptionError.get()),
                    new Parameter("timeout", true, "$closeConnection_timeout", PredefinedTypes.TYPE_DECIMAL)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            "closeConnection");
}
