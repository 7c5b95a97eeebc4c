// Stand-in for the http module: the default failureThreshold of CircuitBreakerConfig: none.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold {

    public static FPValue v = new FPValue($CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_FLOAT, 32L, "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold"), "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold", true);

    private $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 0.0;
    }
}
