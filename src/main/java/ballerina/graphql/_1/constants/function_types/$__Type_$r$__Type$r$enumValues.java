/*
 * Describes a zero-argument function type in the graphql module whose return type is the union
 * from NullableArray26Union.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.NullableArray26Union;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $__Type_$r$__Type$r$enumValues {
    /**
     * Set once when the class loads; the empty Parameter array and null rest type mean the
     * function takes no inputs.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, NullableArray26Union.get(), 32L, "$__Type_$r$__Type$r$enumValues");
}
