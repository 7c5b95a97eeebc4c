/*
 * Constructs a parameterless function type in the graphql module whose return type is obtained
 * from ServerKeepAliveConfig.get() during static initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ServerKeepAliveConfig;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * FunctionType for graphqlServiceConfig keepAlive.
 */
public class $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$keepAlive {
    /**
     * ServerKeepAliveConfig.get() is read only once, when this class initializes; every later read
     * of v returns that same descriptor object, which carries flags 32.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            ServerKeepAliveConfig.get(), 32L, "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$keepAlive");
}
