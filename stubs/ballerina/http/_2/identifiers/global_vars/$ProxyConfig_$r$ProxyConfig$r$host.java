// Stand-in for the http module: the default host of ProxyConfig: none.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ProxyConfig_$r$ProxyConfig$r$host {

    public static FPValue v = new FPValue($ProxyConfig_$r$ProxyConfig$r$host::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 32L, "$ProxyConfig_$r$ProxyConfig$r$host"), "$ProxyConfig_$r$ProxyConfig$r$host", true);

    private $ProxyConfig_$r$ProxyConfig$r$host() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return StringUtils.fromString("");
    }
}
