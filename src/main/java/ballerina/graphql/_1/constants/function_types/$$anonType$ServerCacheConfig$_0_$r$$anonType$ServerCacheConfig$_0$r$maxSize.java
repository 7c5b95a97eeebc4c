package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code maxSize} field of the anonymous ServerCacheConfig record: no
 * parameters, returns int.
 */
public class $$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$maxSize {
    /**
     * Returns int, like the DocumentCacheConfig maxSize type. The two are separate objects with
     * separate names, built independently at load.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            PredefinedTypes.TYPE_INT, 32L, "$$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$maxSize");
}
