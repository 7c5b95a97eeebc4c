/*
 * Holds a no-parameter function-type descriptor whose return type is the union given by
 * WebSocketRetryConfigOrNullType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.WebSocketRetryConfigOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$retryConfig {
    /**
     * get() is called once, when this class initializes. The descriptor keeps the type object that
     * call returns.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            WebSocketRetryConfigOrNullType.get(), 32,
            "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$retryConfig");
}
