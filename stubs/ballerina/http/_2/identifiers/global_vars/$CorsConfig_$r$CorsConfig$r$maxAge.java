// Stand-in for the http module: the default maxAge of CorsConfig: not cached (-1).
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $CorsConfig_$r$CorsConfig$r$maxAge {

    public static FPValue v = new FPValue($CorsConfig_$r$CorsConfig$r$maxAge::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$CorsConfig_$r$CorsConfig$r$maxAge"), "$CorsConfig_$r$CorsConfig$r$maxAge", true);

    private $CorsConfig_$r$CorsConfig$r$maxAge() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("-1");
    }
}
