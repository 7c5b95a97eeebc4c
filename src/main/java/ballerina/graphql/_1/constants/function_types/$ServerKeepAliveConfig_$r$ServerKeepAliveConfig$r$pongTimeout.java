/*
 * Builds a zero-parameter function type that returns the decimal type and keeps it in a static
 * field. The field is set once, when the class initializes.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pongTimeout {
    public static FunctionType v;

    static {
        // The parameter list, module and return type are the same as the pingInterval counterpart;
        // only the recorded name is different.
        $ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pongTimeout.v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pongTimeout");
    }
}
