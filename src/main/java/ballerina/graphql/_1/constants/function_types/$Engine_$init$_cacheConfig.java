package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ServerCacheConfigOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code cacheConfig} parameter of Engine's generated
 * $init$ method: no parameters, returns the optional configuration.
 */
public class $Engine_$init$_cacheConfig {
    /**
     * ServerCacheConfigOrNullUnion.get() runs during static initialization, so that union must
     * already be resolvable. The fieldCacheConfig types use this same union.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            ServerCacheConfigOrNullUnion.get(), 32L, "$Engine_$init$_cacheConfig");
}
