// Stand-in for the http module: the default timeBetweenEvictionRuns of PoolConfiguration: 30 seconds.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $PoolConfiguration_$r$PoolConfiguration$r$timeBetweenEvictionRuns {

    public static FPValue v = new FPValue($PoolConfiguration_$r$PoolConfiguration$r$timeBetweenEvictionRuns::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$PoolConfiguration_$r$PoolConfiguration$r$timeBetweenEvictionRuns"), "$PoolConfiguration_$r$PoolConfiguration$r$timeBetweenEvictionRuns", true);

    private $PoolConfiguration_$r$PoolConfiguration$r$timeBetweenEvictionRuns() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("30");
    }
}
