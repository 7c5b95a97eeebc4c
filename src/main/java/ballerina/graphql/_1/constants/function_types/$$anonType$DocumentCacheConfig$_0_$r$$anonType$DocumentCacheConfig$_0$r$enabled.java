package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code enabled} field of the anonymous DocumentCacheConfig record: no
 * parameters, returns boolean.
 */
public class $$anonType$DocumentCacheConfig$_0_$r$$anonType$DocumentCacheConfig$_0$r$enabled {
    /**
     * Built once when this class loads: an empty parameter array and a null rest type, so the
     * default is called with no arguments.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            PredefinedTypes.TYPE_BOOLEAN, 32L, "$$anonType$DocumentCacheConfig$_0_$r$$anonType$DocumentCacheConfig$_0$r$enabled");
}
