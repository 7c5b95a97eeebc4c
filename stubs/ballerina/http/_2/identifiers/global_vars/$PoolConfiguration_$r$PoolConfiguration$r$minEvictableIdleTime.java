// Stand-in for the http module: the default minEvictableIdleTime of PoolConfiguration: 300 seconds.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $PoolConfiguration_$r$PoolConfiguration$r$minEvictableIdleTime {

    public static FPValue v = new FPValue($PoolConfiguration_$r$PoolConfiguration$r$minEvictableIdleTime::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$PoolConfiguration_$r$PoolConfiguration$r$minEvictableIdleTime"), "$PoolConfiguration_$r$PoolConfiguration$r$minEvictableIdleTime", true);

    private $PoolConfiguration_$r$PoolConfiguration$r$minEvictableIdleTime() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("300");
    }
}
