// Stand-in for the oauth2 module: the default of whether TLS is turned off: it is not.
package ballerina.oauth2._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $SecureSocket_$r$SecureSocket$r$disable {

    public static FPValue v = new FPValue($SecureSocket_$r$SecureSocket$r$disable::compute, new BFunctionType(ballerina.oauth2._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$SecureSocket_$r$SecureSocket$r$disable"), "$SecureSocket_$r$SecureSocket$r$disable", true);

    private $SecureSocket_$r$SecureSocket$r$disable() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return Boolean.FALSE;
    }
}
