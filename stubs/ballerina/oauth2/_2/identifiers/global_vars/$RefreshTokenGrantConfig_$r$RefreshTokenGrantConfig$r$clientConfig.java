// Stand-in for the oauth2 module: the default endpoint client of RefreshTokenGrantConfig: a ClientConfiguration with
// its own defaults.
package ballerina.oauth2._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Each call of compute builds a new ClientConfiguration map with no entries given, which v offers
 * as the default clientConfig.
 */
public class $RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$clientConfig {

    public static FPValue v = new FPValue($RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$clientConfig::compute, new BFunctionType(ballerina.oauth2._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.oauth2._2.types.record_types.ClientConfiguration.get(), 32L, "$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$clientConfig"), "$RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$clientConfig", true);

    private $RefreshTokenGrantConfig_$r$RefreshTokenGrantConfig$r$clientConfig() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(ballerina.oauth2._2.types.record_types.ClientConfiguration.get());
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }
}
