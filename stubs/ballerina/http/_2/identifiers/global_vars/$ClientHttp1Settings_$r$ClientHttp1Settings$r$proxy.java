// Stand-in for the http module: the default proxy of ClientHttp1Settings: none.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy {

    public static FPValue v = new FPValue($ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, orNil(ballerina.http._2.constants.type_ref_types.ProxyConfig.get()), 32L, "$ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy"), "$ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy", true);

    private $ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return null;
    }

    /** The given type or nil. */
    private static BUnionType orNil(Type type) {
        BUnionType union = new BUnionType("", ballerina.http._2.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        union.setOriginalMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }
}
