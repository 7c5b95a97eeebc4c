// Stand-in for the http module: the default keepAlive of ClientHttp1Settings: AUTO.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive {

    public static FPValue v = new FPValue($ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.http._2.constants.type_ref_types.KeepAlive.get(), 32L, "$ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive"), "$ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive", true);

    private $ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return StringUtils.fromString("AUTO");
    }
}
