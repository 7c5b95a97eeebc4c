// Stand-in for the oauth2 module: the default endpoint client of RefreshConfig: a ClientConfiguration with its own
// defaults.
package ballerina.oauth2._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $RefreshConfig_$r$RefreshConfig$r$clientConfig {

    public static FPValue v = new FPValue($RefreshConfig_$r$RefreshConfig$r$clientConfig::compute, new BFunctionType(ballerina.oauth2._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.oauth2._2.types.record_types.ClientConfiguration.get(), 32L, "$RefreshConfig_$r$RefreshConfig$r$clientConfig"), "$RefreshConfig_$r$RefreshConfig$r$clientConfig", true);

    private $RefreshConfig_$r$RefreshConfig$r$clientConfig() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(ballerina.oauth2._2.types.record_types.ClientConfiguration.get());
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }
}
