/*
 * Builds the runtime signature of getListenerAuthConfig and stores the FunctionType in v during
 * class initialization. It accepts a serviceConfig that may be nil and returns
 * ListenerAuthConfigUnion.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ListenerAuthConfigUnion;
import ballerina.graphql.constants.union_types.GraphqlServiceConfigOrNull;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getListenerAuthConfig {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        // The parameter name and its GraphqlServiceConfigOrNull type are the same as in
        // getKeepAliveConfig, so one service-config value fits both functions.
        Parameter serviceConfigParameter = new Parameter("serviceConfig", false, null, GraphqlServiceConfigOrNull.get());
        parameters[0] = serviceConfigParameter;

        BFunctionType getListenerAuthConfig_type = new BFunctionType(module, parameters, null, ListenerAuthConfigUnion.get(), 536870944L, "getListenerAuthConfig");

        v = getListenerAuthConfig_type;
    }
}
