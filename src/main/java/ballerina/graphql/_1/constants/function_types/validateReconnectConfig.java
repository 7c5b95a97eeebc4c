/*
 * Creates the function type for validateReconnectConfig, which takes one reconnect configuration
 * that may be nil and returns a client error or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ClientErrorOrNull;
import ballerina.graphql.constants.union_types.ReconnectConfigOrNull;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class validateReconnectConfig {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // Nil is allowed through the ReconnectConfigOrNull union and not through a default, since
        // the parameter is passed as required with no default name.
        parameters[0] = new Parameter("config", false, null, ReconnectConfigOrNull.get());
        v = new BFunctionType(module, parameters, null, ClientErrorOrNull.get(), 536870944L,
                "validateReconnectConfig");
    }
}
