// Stand-in for the jwt module: the default clock skew allowed when checking expiry: none.
package ballerina.jwt._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $ValidatorConfig_$r$ValidatorConfig$r$clockSkew {

    public static FPValue v = new FPValue($ValidatorConfig_$r$ValidatorConfig$r$clockSkew::compute, new BFunctionType(ballerina.jwt._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$ValidatorConfig_$r$ValidatorConfig$r$clockSkew"), "$ValidatorConfig_$r$ValidatorConfig$r$clockSkew", true);

    private $ValidatorConfig_$r$ValidatorConfig$r$clockSkew() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("0");
    }
}
