/*
 * Defines a function-type descriptor with no parameters and no rest parameter, returning int, in
 * GraphqlModule.module.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$maxFrameSize {
    /**
     * The return type is the predefined int type. The descriptor is created once, when this class
     * first initializes.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            PredefinedTypes.TYPE_INT, 32,
            "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$maxFrameSize");
}
