/*
 * Describes to the runtime the $moduleStart function: it takes no parameters, has no rest
 * parameter, and returns an error or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.union_types.ErrorOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleStart {
    /**
     * The module slot is null and the parameter array is empty, so the descriptor names no module
     * and takes no arguments.
     */
    public static FunctionType v = new BFunctionType(null,
            new Parameter[0],
            null,
            ErrorOrNullUnion.get(),
            32,
            "$moduleStart");
}
