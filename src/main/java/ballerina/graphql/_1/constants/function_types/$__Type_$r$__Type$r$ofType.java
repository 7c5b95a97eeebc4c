/*
 * Describes a function type in the graphql module that has no parameters and returns the union
 * from TypeOrNullUnion2.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.TypeOrNullUnion2;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $__Type_$r$__Type$r$ofType {
    /**
     * Uses TypeOrNullUnion2, not the TypeOrNullUnion of the schema accessors, so its return type
     * is a separate union object.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, TypeOrNullUnion2.get(), 32L, "$__Type_$r$__Type$r$ofType");
}
