/*
 * Describes to the runtime a function with no parameters, no owning module and no rest parameter,
 * whose result is an error or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.union_types.ErrorOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleInit {
    /**
     * Passes null for the module, so this descriptor is tied to no module.
     */
    public static FunctionType v = new BFunctionType(null,
            new Parameter[0],
            null,
            ErrorOrNullUnion.get(),
            32,
            "$moduleInit");
}
