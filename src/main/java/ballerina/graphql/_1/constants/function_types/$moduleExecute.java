/*
 * Holds in v a function type with a null module, no parameters and the ErrorOrNullUnion type as
 * its return type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.union_types.ErrorOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleExecute {
    public static FunctionType v = new BFunctionType(null, new Parameter[0], null, ErrorOrNullUnion.get(), 32L, "$moduleExecute");
}
