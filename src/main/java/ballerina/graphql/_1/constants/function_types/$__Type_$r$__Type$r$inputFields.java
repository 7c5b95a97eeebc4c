/*
 * Describes a zero-parameter function type of the graphql module with the union from
 * NullableArray54Union.get() as its return type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.NullableArray54Union;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $__Type_$r$__Type$r$inputFields {
    /**
     * Assigned during class initialization; it has no parameters and no rest parameter, and
     * callers share this single instance.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, NullableArray54Union.get(), 32L, "$__Type_$r$__Type$r$inputFields");
}
