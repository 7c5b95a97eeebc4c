// Stand-in for the http module: the default isShared of CacheConfig: a private cache.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CacheConfig_$r$CacheConfig$r$isShared {

    public static FPValue v = new FPValue($CacheConfig_$r$CacheConfig$r$isShared::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$CacheConfig_$r$CacheConfig$r$isShared"), "$CacheConfig_$r$CacheConfig$r$isShared", true);

    private $CacheConfig_$r$CacheConfig$r$isShared() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return Boolean.FALSE;
    }
}
