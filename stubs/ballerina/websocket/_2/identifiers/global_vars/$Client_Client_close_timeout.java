// Stand-in for the websocket module: the default timeout of a close, in seconds: 60 (how long to wait for the peer's
// close frame).
package ballerina.websocket._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $Client_Client_close_timeout {

    public static FPValue v = new FPValue($Client_Client_close_timeout::compute, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[]{new Parameter("statusCode", false, null, PredefinedTypes.TYPE_ANY), new Parameter("reason", false, null, PredefinedTypes.TYPE_ANY)}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$Client_Client_close_timeout"), "$Client_Client_close_timeout", true);

    private $Client_Client_close_timeout() {
    }

    /** args[0] is the strand; the status code and reason that may follow do not change it. */
    private static Object compute(Object[] args) {
        return new DecimalValue("60");
    }
}
