// Stand-in for the http module: the default socketConfig of ListenerConfiguration: the socket defaults.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.http._2.types.record_types.ServerSocketConfig.get(), 32L, "$ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig"), "$ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig", true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(ballerina.http._2.types.record_types.ServerSocketConfig.get());
        // With no entries, this plain MapValueImpl stays empty, unlike the http module's {}
        // default, whose fields get their defaults.
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }
}
