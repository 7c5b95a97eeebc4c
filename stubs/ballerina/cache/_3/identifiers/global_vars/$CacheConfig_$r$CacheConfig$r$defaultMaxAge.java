// Stand-in for the cache module: the default lifetime of a cache entry, in seconds: -1, entries do not expire.
package ballerina.cache._3.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $CacheConfig_$r$CacheConfig$r$defaultMaxAge {

    public static FPValue v = new FPValue($CacheConfig_$r$CacheConfig$r$defaultMaxAge::compute, new BFunctionType(ballerina.cache._3.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$CacheConfig_$r$CacheConfig$r$defaultMaxAge"), "$CacheConfig_$r$CacheConfig$r$defaultMaxAge", true);

    private $CacheConfig_$r$CacheConfig$r$defaultMaxAge() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("-1");
    }
}
