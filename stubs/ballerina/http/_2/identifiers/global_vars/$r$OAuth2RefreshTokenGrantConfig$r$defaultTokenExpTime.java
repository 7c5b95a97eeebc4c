// Stand-in for the http module: the default lifetime assumed for a token of OAuth2RefreshTokenGrantConfig that
// states none: one hour.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$OAuth2RefreshTokenGrantConfig$r$defaultTokenExpTime {

    public static FPValue v = new FPValue($r$OAuth2RefreshTokenGrantConfig$r$defaultTokenExpTime::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$r$OAuth2RefreshTokenGrantConfig$r$defaultTokenExpTime"), "$r$OAuth2RefreshTokenGrantConfig$r$defaultTokenExpTime", true);

    private $r$OAuth2RefreshTokenGrantConfig$r$defaultTokenExpTime() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("3600");
    }
}
