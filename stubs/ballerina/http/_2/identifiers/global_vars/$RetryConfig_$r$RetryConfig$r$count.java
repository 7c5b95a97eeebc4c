// Stand-in for the http module: the default count of RetryConfig: no retries.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $RetryConfig_$r$RetryConfig$r$count {

    public static FPValue v = new FPValue($RetryConfig_$r$RetryConfig$r$count::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$RetryConfig_$r$RetryConfig$r$count"), "$RetryConfig_$r$RetryConfig$r$count", true);

    private $RetryConfig_$r$RetryConfig$r$count() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 0L;
    }
}
