/*
 * Describes a zero-parameter function type of the graphql module that returns the predefined
 * boolean type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $__Field_$r$__Field$r$isDeprecated {
    /**
     * Initialized with the class; the empty Parameter array and null rest type leave the function
     * with no inputs of any kind.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$__Field_$r$__Field$r$isDeprecated");
}
