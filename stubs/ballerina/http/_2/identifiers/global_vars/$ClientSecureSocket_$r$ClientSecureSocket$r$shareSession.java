// Stand-in for the http module: the default shareSession of ClientSecureSocket: on.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ClientSecureSocket_$r$ClientSecureSocket$r$shareSession {

    public static FPValue v = new FPValue($ClientSecureSocket_$r$ClientSecureSocket$r$shareSession::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$ClientSecureSocket_$r$ClientSecureSocket$r$shareSession"), "$ClientSecureSocket_$r$ClientSecureSocket$r$shareSession", true);

    private $ClientSecureSocket_$r$ClientSecureSocket$r$shareSession() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return Boolean.TRUE;
    }
}
