// Stand-in for the http module: the default interval of RetryConfig: none.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $RetryConfig_$r$RetryConfig$r$interval {

    public static FPValue v = new FPValue($RetryConfig_$r$RetryConfig$r$interval::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$RetryConfig_$r$RetryConfig$r$interval"), "$RetryConfig_$r$RetryConfig$r$interval", true);

    private $RetryConfig_$r$RetryConfig$r$interval() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("0");
    }
}
