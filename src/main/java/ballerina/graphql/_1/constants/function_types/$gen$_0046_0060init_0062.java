/*
 * Holds in v a function type with no owning module (null), no parameters and a return type of
 * ErrorOrNullUnion.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.union_types.ErrorOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$_0046_0060init_0062 {
    public static FunctionType v = new BFunctionType(null, new Parameter[0], null, ErrorOrNullUnion.get(), 32L, "$gen$&0046&0060init&0062");
}
