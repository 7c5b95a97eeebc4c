// Stand-in for the oauth2 module: the default clock skew of PasswordGrantConfig when judging token expiry: none.
package ballerina.oauth2._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $PasswordGrantConfig_$r$PasswordGrantConfig$r$clockSkew {

    public static FPValue v = new FPValue($PasswordGrantConfig_$r$PasswordGrantConfig$r$clockSkew::compute, new BFunctionType(ballerina.oauth2._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$PasswordGrantConfig_$r$PasswordGrantConfig$r$clockSkew"), "$PasswordGrantConfig_$r$PasswordGrantConfig$r$clockSkew", true);

    private $PasswordGrantConfig_$r$PasswordGrantConfig$r$clockSkew() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("0");
    }
}
