/*
 * Describes a zero-argument function type in the graphql module returning the union from
 * StringOrNullUnionType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $__Field_$r$__Field$r$description {
    /**
     * Same construction as the other accessor types here: empty parameter list, null rest type,
     * flags 32L and a name equal to the class name.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, StringOrNullUnionType.get(), 32L, "$__Field_$r$__Field$r$description");
}
