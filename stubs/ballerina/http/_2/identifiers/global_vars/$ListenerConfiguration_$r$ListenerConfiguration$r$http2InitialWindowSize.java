// Stand-in for the http module: the default http2InitialWindowSize of ListenerConfiguration: 65535 bytes.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize"), "$ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize", true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 65535L;
    }
}
