/*
 * Holds a function-type descriptor in GraphqlModule.module for a function that takes nothing and
 * returns decimal.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitTimeout {
    /**
     * The return type is PredefinedTypes.TYPE_DECIMAL, and the null argument means no rest
     * parameter. It is built once at class initialization.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            PredefinedTypes.TYPE_DECIMAL, 32,
            "$WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitTimeout");
}
