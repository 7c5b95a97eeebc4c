// Stand-in for the http module: the default gracefulStopTimeout of ListenerConfiguration: none.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$gracefulStopTimeout {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$gracefulStopTimeout::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulStopTimeout"), "$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulStopTimeout", true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$gracefulStopTimeout() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("0");
    }
}
