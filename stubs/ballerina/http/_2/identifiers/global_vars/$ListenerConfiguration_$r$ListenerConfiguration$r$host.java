// Stand-in for the http module: the default host of ListenerConfiguration: every interface.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$host {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$host::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 32L, "$ListenerConfiguration_$r$ListenerConfiguration$r$host"), "$ListenerConfiguration_$r$ListenerConfiguration$r$host", true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$host() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return StringUtils.fromString("0.0.0.0");
    }
}
