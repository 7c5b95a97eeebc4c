// Stand-in for the http module: the default capacity of CacheConfig: 8 MiB.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CacheConfig_$r$CacheConfig$r$capacity {

    public static FPValue v = new FPValue($CacheConfig_$r$CacheConfig$r$capacity::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$CacheConfig_$r$CacheConfig$r$capacity"), "$CacheConfig_$r$CacheConfig$r$capacity", true);

    private $CacheConfig_$r$CacheConfig$r$capacity() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 8388608L;
    }
}
