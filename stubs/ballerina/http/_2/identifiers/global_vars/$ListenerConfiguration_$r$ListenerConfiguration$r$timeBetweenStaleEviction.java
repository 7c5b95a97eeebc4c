// Stand-in for the http module: the default timeBetweenStaleEviction of ListenerConfiguration: 30 seconds.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$timeBetweenStaleEviction {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$timeBetweenStaleEviction::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$ListenerConfiguration_$r$ListenerConfiguration$r$timeBetweenStaleEviction"), "$ListenerConfiguration_$r$ListenerConfiguration$r$timeBetweenStaleEviction", true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$timeBetweenStaleEviction() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("30");
    }
}
