/*
 * Provides a single Ballerina function type for a parameterless graphql-module function with no
 * rest parameter whose return type is decimal; it is built once when the class initializes.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ReconnectConfig_$r$ReconnectConfig$r$interval {

    public static FunctionType v =
            new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32,
                    "$ReconnectConfig_$r$ReconnectConfig$r$interval");
}
