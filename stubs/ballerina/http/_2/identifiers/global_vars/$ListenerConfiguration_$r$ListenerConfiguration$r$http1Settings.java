// Stand-in for the http module: the default http1Settings of ListenerConfiguration: the HTTP/1.x defaults.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.http._2.types.record_types.ListenerHttp1Settings.get(), 32L, "$ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings"), "$ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings", true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(ballerina.http._2.types.record_types.ListenerHttp1Settings.get());
        // With no entries, this plain MapValueImpl stays empty, unlike the http module's {}
        // default, whose record fields get their own defaults.
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }
}
