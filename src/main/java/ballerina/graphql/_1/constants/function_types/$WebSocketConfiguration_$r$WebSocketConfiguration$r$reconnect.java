/*
 * Holds a no-argument function-type descriptor whose return type is the union from
 * ReconnectConfigOrNull.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ReconnectConfigOrNull;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WebSocketConfiguration_$r$WebSocketConfiguration$r$reconnect {
    /**
     * ReconnectConfigOrNull.get() runs once, during class initialization. The null argument means
     * the function has no rest parameter.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            ReconnectConfigOrNull.get(), 32,
            "$WebSocketConfiguration_$r$WebSocketConfiguration$r$reconnect");
}
