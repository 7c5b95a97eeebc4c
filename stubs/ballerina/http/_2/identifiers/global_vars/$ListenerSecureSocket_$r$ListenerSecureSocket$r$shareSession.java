// Stand-in for the http module: the default shareSession of ListenerSecureSocket: on.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerSecureSocket_$r$ListenerSecureSocket$r$shareSession {

    public static FPValue v = new FPValue($ListenerSecureSocket_$r$ListenerSecureSocket$r$shareSession::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$ListenerSecureSocket_$r$ListenerSecureSocket$r$shareSession"), "$ListenerSecureSocket_$r$ListenerSecureSocket$r$shareSession", true);

    private $ListenerSecureSocket_$r$ListenerSecureSocket$r$shareSession() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return Boolean.TRUE;
    }
}
