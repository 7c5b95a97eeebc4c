/*
 * Provides a no-argument function-type descriptor in GraphqlModule.module whose return type is
 * NullableUnionTypeArray.arrayType.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.NullableUnionTypeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $__Directive_$r$__Directive$r$locations {
    /**
     * The array type is taken from a static field when this class initializes. The null argument
     * means there is no rest parameter.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            NullableUnionTypeArray.arrayType, 32,
            "$__Directive_$r$__Directive$r$locations");
}
