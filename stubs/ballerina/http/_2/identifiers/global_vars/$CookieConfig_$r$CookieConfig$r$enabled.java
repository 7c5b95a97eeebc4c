// Stand-in for the http module: the default enabled of CookieConfig: off.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CookieConfig_$r$CookieConfig$r$enabled {

    public static FPValue v = new FPValue($CookieConfig_$r$CookieConfig$r$enabled::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$CookieConfig_$r$CookieConfig$r$enabled"), "$CookieConfig_$r$CookieConfig$r$enabled", true);

    private $CookieConfig_$r$CookieConfig$r$enabled() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return Boolean.FALSE;
    }
}
