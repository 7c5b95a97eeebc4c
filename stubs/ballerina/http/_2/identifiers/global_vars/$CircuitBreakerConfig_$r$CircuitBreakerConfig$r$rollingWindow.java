// Stand-in for the http module: the default rollingWindow of CircuitBreakerConfig: an empty rolling window.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow {

    public static FPValue v = new FPValue($CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.http._2.constants.type_ref_types.RollingWindow.get(), 32L, "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow"), "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow", true);

    private $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(ballerina.http._2.types.record_types.RollingWindow.get());
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }
}
