/*
 * Builds a function-type descriptor with no parameters whose return type is the type referenced by
 * WebSocketClientConfiguration.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.WebSocketClientConfiguration;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WebSocketConfiguration_$r$WebSocketConfiguration$r$websocketConfig {
    /**
     * WebSocketClientConfiguration.get() is invoked once, at static initialization. The descriptor
     * has an empty parameter list and no rest parameter.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            WebSocketClientConfiguration.get(), 32,
            "$WebSocketConfiguration_$r$WebSocketConfiguration$r$websocketConfig");
}
