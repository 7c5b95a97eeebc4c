// Stand-in for the http module: the default resetTime of CircuitBreakerConfig: none.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime {

    public static FPValue v = new FPValue($CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime"), "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime", true);

    private $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("0");
    }
}
