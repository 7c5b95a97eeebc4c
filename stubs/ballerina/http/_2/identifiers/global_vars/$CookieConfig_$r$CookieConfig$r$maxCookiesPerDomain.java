// Stand-in for the http module: the default maxCookiesPerDomain of CookieConfig: 50.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CookieConfig_$r$CookieConfig$r$maxCookiesPerDomain {

    public static FPValue v = new FPValue($CookieConfig_$r$CookieConfig$r$maxCookiesPerDomain::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$CookieConfig_$r$CookieConfig$r$maxCookiesPerDomain"), "$CookieConfig_$r$CookieConfig$r$maxCookiesPerDomain", true);

    private $CookieConfig_$r$CookieConfig$r$maxCookiesPerDomain() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 50L;
    }
}
