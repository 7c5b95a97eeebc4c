// Stand-in for the oauth2 module: the default clock skew of ClientCredentialsGrantConfig when judging token expiry:
// none.
package ballerina.oauth2._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clockSkew {

    public static FPValue v = new FPValue($ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clockSkew::compute, new BFunctionType(ballerina.oauth2._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clockSkew"), "$ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clockSkew", true);

    private $ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clockSkew() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("0");
    }
}
