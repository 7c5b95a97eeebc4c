// Stand-in for the http module: the default backOffFactor of RetryConfig: none.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $RetryConfig_$r$RetryConfig$r$backOffFactor {

    public static FPValue v = new FPValue($RetryConfig_$r$RetryConfig$r$backOffFactor::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_FLOAT, 32L, "$RetryConfig_$r$RetryConfig$r$backOffFactor"), "$RetryConfig_$r$RetryConfig$r$backOffFactor", true);

    private $RetryConfig_$r$RetryConfig$r$backOffFactor() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 0.0;
    }
}
