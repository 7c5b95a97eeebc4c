/*
 * Holds the function type for validateKeepAliveConfig, which takes a KeepAliveConfig value and
 * returns a client error or nil. The type is built when the class first loads.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.KeepAliveConfig;
import ballerina.graphql.constants.union_types.ClientErrorOrNull;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class validateKeepAliveConfig {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // The array has exactly one slot. A larger size would leave a null Parameter in the
        // signature.
        parameters[0] = new Parameter("config", false, null, KeepAliveConfig.get());
        v = new BFunctionType(module, parameters, null, ClientErrorOrNull.get(), 536870944L,
                "validateKeepAliveConfig");
    }
}
