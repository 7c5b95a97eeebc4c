/*
 * Describes a zero-parameter function type in the graphql module whose return type is the union
 * from TypeOrNullUnion.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.TypeOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $__Schema_$r$__Schema$r$subscriptionType {
    /**
     * It uses the same return union as the mutationType function type, so both describe functions
     * that return a value of that one type.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, TypeOrNullUnion.get(), 32L, "$__Schema_$r$__Schema$r$subscriptionType");
}
