// Stand-in for the http module: the default timeBetweenStaleEviction of PoolConfiguration: 30 seconds.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $PoolConfiguration_$r$PoolConfiguration$r$timeBetweenStaleEviction {

    public static FPValue v = new FPValue($PoolConfiguration_$r$PoolConfiguration$r$timeBetweenStaleEviction::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$PoolConfiguration_$r$PoolConfiguration$r$timeBetweenStaleEviction"), "$PoolConfiguration_$r$PoolConfiguration$r$timeBetweenStaleEviction", true);

    private $PoolConfiguration_$r$PoolConfiguration$r$timeBetweenStaleEviction() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("30");
    }
}
