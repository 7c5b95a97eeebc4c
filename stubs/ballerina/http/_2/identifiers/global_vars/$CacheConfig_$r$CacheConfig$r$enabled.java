// Stand-in for the http module: the default enabled of CacheConfig: on.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CacheConfig_$r$CacheConfig$r$enabled {

    public static FPValue v = new FPValue($CacheConfig_$r$CacheConfig$r$enabled::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$CacheConfig_$r$CacheConfig$r$enabled"), "$CacheConfig_$r$CacheConfig$r$enabled", true);

    private $CacheConfig_$r$CacheConfig$r$enabled() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return Boolean.TRUE;
    }
}
