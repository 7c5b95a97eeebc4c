// Stand-in for the cache module: the default share of entries dropped when a cache is full: a quarter.
package ballerina.cache._3.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CacheConfig_$r$CacheConfig$r$evictionFactor {

    public static FPValue v = new FPValue($CacheConfig_$r$CacheConfig$r$evictionFactor::compute, new BFunctionType(ballerina.cache._3.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_FLOAT, 32L, "$CacheConfig_$r$CacheConfig$r$evictionFactor"), "$CacheConfig_$r$CacheConfig$r$evictionFactor", true);

    private $CacheConfig_$r$CacheConfig$r$evictionFactor() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 0.25;
    }
}
