/*
 * Provides a function-type descriptor in GraphqlModule.module that takes no parameters and has no
 * rest parameter.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$validation {
    /**
     * The return type is boolean, taken from PredefinedTypes.TYPE_BOOLEAN. The value is assigned
     * once, when the class initializes.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            PredefinedTypes.TYPE_BOOLEAN, 32,
            "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$validation");
}
