/*
 * Defines a no-parameter function-type descriptor whose return type is the type referenced by
 * KeepAliveConfig.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.KeepAliveConfig;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WebSocketConfiguration_$r$WebSocketConfiguration$r$keepAlive {
    /**
     * KeepAliveConfig.get() is called once, during static initialization, and the descriptor keeps
     * the object it returns.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            KeepAliveConfig.get(), 32,
            "$WebSocketConfiguration_$r$WebSocketConfiguration$r$keepAlive");
}
