// Stand-in for the http module: the default maxWaitInterval of RetryConfig: none.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $RetryConfig_$r$RetryConfig$r$maxWaitInterval {

    public static FPValue v = new FPValue($RetryConfig_$r$RetryConfig$r$maxWaitInterval::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$RetryConfig_$r$RetryConfig$r$maxWaitInterval"), "$RetryConfig_$r$RetryConfig$r$maxWaitInterval", true);

    private $RetryConfig_$r$RetryConfig$r$maxWaitInterval() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("0");
    }
}
