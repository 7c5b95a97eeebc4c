// Stand-in for the http module: the default lifetime of a self-signed JWT: 300 seconds.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$JwtIssuerConfig$r$expTime {

    public static FPValue v = new FPValue($r$JwtIssuerConfig$r$expTime::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$r$JwtIssuerConfig$r$expTime"), "$r$JwtIssuerConfig$r$expTime", true);

    private $r$JwtIssuerConfig$r$expTime() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("300");
    }
}
