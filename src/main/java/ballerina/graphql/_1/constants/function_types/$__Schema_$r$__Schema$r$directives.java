/*
 * Describes a zero-parameter function type in the graphql module whose return type is the array
 * type held in IntrospectionDirectiveArray.arrayType.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.IntrospectionDirectiveArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $__Schema_$r$__Schema$r$directives {
    /**
     * The return type is read from a static field rather than a get() call, so it comes from that
     * class's own initialization.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, IntrospectionDirectiveArray.arrayType, 32L, "$__Schema_$r$__Schema$r$directives");
}
