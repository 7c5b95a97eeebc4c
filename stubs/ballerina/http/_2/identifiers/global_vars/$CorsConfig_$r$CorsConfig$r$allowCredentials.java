// Stand-in for the http module: the default allowCredentials of CorsConfig: not allowed.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $CorsConfig_$r$CorsConfig$r$allowCredentials {

    public static FPValue v = new FPValue($CorsConfig_$r$CorsConfig$r$allowCredentials::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$CorsConfig_$r$CorsConfig$r$allowCredentials"), "$CorsConfig_$r$CorsConfig$r$allowCredentials", true);

    private $CorsConfig_$r$CorsConfig$r$allowCredentials() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return Boolean.FALSE;
    }
}
