/*
 * Defines the function type of unwrapNonNullype. It takes one __Type value and returns a __Type,
 * and both are resolved through __Type.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class unwrapNonNullype {
    /**
     * This field is public and not final, so any code may replace this type after the class has
     * been initialised.
     */
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("type", false, null, __Type.get());
        v = new BFunctionType(module, parameters, null, __Type.get(), 536870944L,
                "unwrapNonNullype");
    }
}
