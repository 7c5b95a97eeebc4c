// Stand-in for the http module: the default maxActiveConnections of PoolConfiguration: unlimited (-1).
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $PoolConfiguration_$r$PoolConfiguration$r$maxActiveConnections {

    public static FPValue v = new FPValue($PoolConfiguration_$r$PoolConfiguration$r$maxActiveConnections::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$PoolConfiguration_$r$PoolConfiguration$r$maxActiveConnections"), "$PoolConfiguration_$r$PoolConfiguration$r$maxActiveConnections", true);

    private $PoolConfiguration_$r$PoolConfiguration$r$maxActiveConnections() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return -1L;
    }
}
