// Stand-in for the oauth2 module: the default lifetime assumed for a token that states none
// (RefreshTokenGrantConfig): one hour.
package ballerina.oauth2._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$defaultTokenExpTime {

    public static FPValue v = new FPValue($RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$defaultTokenExpTime::compute, new BFunctionType(ballerina.oauth2._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$defaultTokenExpTime"), "$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$defaultTokenExpTime", true);

    private $RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$defaultTokenExpTime() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("3600");
    }
}
