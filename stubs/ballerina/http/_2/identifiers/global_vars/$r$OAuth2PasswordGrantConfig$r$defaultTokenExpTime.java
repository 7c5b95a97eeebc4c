// Stand-in for the http module: the default lifetime assumed for a token of OAuth2PasswordGrantConfig that states
// none: one hour.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$OAuth2PasswordGrantConfig$r$defaultTokenExpTime {

    public static FPValue v = new FPValue($r$OAuth2PasswordGrantConfig$r$defaultTokenExpTime::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$r$OAuth2PasswordGrantConfig$r$defaultTokenExpTime"), "$r$OAuth2PasswordGrantConfig$r$defaultTokenExpTime", true);

    private $r$OAuth2PasswordGrantConfig$r$defaultTokenExpTime() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("3600");
    }
}
