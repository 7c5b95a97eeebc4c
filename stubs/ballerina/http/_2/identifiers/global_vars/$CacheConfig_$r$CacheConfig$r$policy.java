// Stand-in for the http module: the default policy of CacheConfig: by cache-control with validators.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CacheConfig_$r$CacheConfig$r$policy {

    public static FPValue v = new FPValue($CacheConfig_$r$CacheConfig$r$policy::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.http._2.constants.type_ref_types.CachingPolicy.get(), 32L, "$CacheConfig_$r$CacheConfig$r$policy"), "$CacheConfig_$r$CacheConfig$r$policy", true);

    private $CacheConfig_$r$CacheConfig$r$policy() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return StringUtils.fromString("CACHE_CONTROL_AND_VALIDATORS");
    }
}
