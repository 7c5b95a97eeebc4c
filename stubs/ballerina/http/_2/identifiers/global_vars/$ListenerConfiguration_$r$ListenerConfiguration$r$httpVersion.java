// Stand-in for the http module: the default httpVersion of ListenerConfiguration: HTTP/1.1.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.http._2.constants.type_ref_types.HttpVersion.get(), 32L, "$ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion"), "$ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion", true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return StringUtils.fromString("1.1");
    }
}
