// Stand-in for the http module: the default maxTotalCookieCount of CookieConfig: 3000.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CookieConfig_$r$CookieConfig$r$maxTotalCookieCount {

    public static FPValue v = new FPValue($CookieConfig_$r$CookieConfig$r$maxTotalCookieCount::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$CookieConfig_$r$CookieConfig$r$maxTotalCookieCount"), "$CookieConfig_$r$CookieConfig$r$maxTotalCookieCount", true);

    private $CookieConfig_$r$CookieConfig$r$maxTotalCookieCount() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 3000L;
    }
}
