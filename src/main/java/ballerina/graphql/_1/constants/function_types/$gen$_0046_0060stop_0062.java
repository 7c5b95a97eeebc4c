/*
 * Holds in v a parameterless function type passed a null module, returning the ErrorOrNullUnion
 * type, built once at class load.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.union_types.ErrorOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$_0046_0060stop_0062 {
    public static FunctionType v = new BFunctionType(null, new Parameter[0], null, ErrorOrNullUnion.get(), 32L, "$gen$&0046&0060stop&0062");
}
