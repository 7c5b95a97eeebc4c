// Stand-in for the http module: the default server of ListenerConfiguration: none.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$server {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$server::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, orNil(PredefinedTypes.TYPE_STRING), 32L, "$ListenerConfiguration_$r$ListenerConfiguration$r$server"), "$ListenerConfiguration_$r$ListenerConfiguration$r$server", true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$server() {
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
