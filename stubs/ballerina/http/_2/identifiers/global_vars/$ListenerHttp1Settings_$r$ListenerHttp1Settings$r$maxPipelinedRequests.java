// Stand-in for the http module: the default maxPipelinedRequests of ListenerHttp1Settings: 10.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerHttp1Settings_$r$ListenerHttp1Settings$r$maxPipelinedRequests {

    public static FPValue v = new FPValue($ListenerHttp1Settings_$r$ListenerHttp1Settings$r$maxPipelinedRequests::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$ListenerHttp1Settings_$r$ListenerHttp1Settings$r$maxPipelinedRequests"), "$ListenerHttp1Settings_$r$ListenerHttp1Settings$r$maxPipelinedRequests", true);

    private $ListenerHttp1Settings_$r$ListenerHttp1Settings$r$maxPipelinedRequests() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 10L;
    }
}
