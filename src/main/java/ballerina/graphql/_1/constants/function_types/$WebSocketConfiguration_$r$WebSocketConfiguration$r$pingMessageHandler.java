/*
 * Provides a function-type descriptor in GraphqlModule.module with no parameters and no rest
 * parameter, returning the union from PingMessageHandlerOrNullType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.PingMessageHandlerOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WebSocketConfiguration_$r$WebSocketConfiguration$r$pingMessageHandler {
    /**
     * The union is fetched once, when this class first initializes, rather than each time v is
     * read.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            PingMessageHandlerOrNullType.get(), 32,
            "$WebSocketConfiguration_$r$WebSocketConfiguration$r$pingMessageHandler");
}
