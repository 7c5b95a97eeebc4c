/*
 * Creates a no-parameter function type in the graphql module whose return type is the predefined
 * boolean type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $KeepAliveConfig_$r$KeepAliveConfig$r$enabled {
    /**
     * Initialized once during class loading with flags 32; the name string repeats the class name
     * exactly.
     */
    public static FunctionType v = new BFunctionType(
            GraphqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32, "$KeepAliveConfig_$r$KeepAliveConfig$r$enabled"
    );
}
