/*
 * Holds a parameterless function type, attached to the graphql module, that returns the predefined
 * decimal type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $KeepAliveConfig_$r$KeepAliveConfig$r$pongTimeout {
    /**
     * Built the same way as the descriptor whose name ends in pingInterval, with only the name
     * string differing; the flags are 32.
     */
    public static FunctionType v = new BFunctionType(
            GraphqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32, "$KeepAliveConfig_$r$KeepAliveConfig$r$pongTimeout"
    );
}
