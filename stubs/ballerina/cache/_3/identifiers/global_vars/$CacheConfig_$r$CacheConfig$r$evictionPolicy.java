// Stand-in for the cache module: the default eviction policy: least recently used.
package ballerina.cache._3.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CacheConfig_$r$CacheConfig$r$evictionPolicy {

    public static FPValue v = new FPValue($CacheConfig_$r$CacheConfig$r$evictionPolicy::compute, new BFunctionType(ballerina.cache._3.$_init.$currentModule, new Parameter[]{}, null, ballerina.cache._3.constants.type_ref_types.EvictionPolicy.get(), 32L, "$CacheConfig_$r$CacheConfig$r$evictionPolicy"), "$CacheConfig_$r$CacheConfig$r$evictionPolicy", true);

    private $CacheConfig_$r$CacheConfig$r$evictionPolicy() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return StringUtils.fromString("LRU");
    }
}
