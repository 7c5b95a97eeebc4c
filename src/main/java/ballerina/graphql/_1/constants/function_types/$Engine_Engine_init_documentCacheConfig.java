package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.DocumentCacheConfigOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code documentCacheConfig} parameter of Engine.init: no
 * parameters, returns the optional configuration.
 */
public class $Engine_Engine_init_documentCacheConfig {
    /**
     * DocumentCacheConfigOrNullUnion.get() is called at class load. The name differs from the
     * $init$ variant only in the method segment.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            DocumentCacheConfigOrNullUnion.get(), 32L, "$Engine_Engine_init_documentCacheConfig");
}
