// Stand-in for the http module: the default port of ProxyConfig: none (0).
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ProxyConfig_$r$ProxyConfig$r$port {

    public static FPValue v = new FPValue($ProxyConfig_$r$ProxyConfig$r$port::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$ProxyConfig_$r$ProxyConfig$r$port"), "$ProxyConfig_$r$ProxyConfig$r$port", true);

    private $ProxyConfig_$r$ProxyConfig$r$port() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 0L;
    }
}
