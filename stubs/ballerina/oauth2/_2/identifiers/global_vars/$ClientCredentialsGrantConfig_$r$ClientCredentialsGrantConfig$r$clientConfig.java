// Stand-in for the oauth2 module: the default endpoint client of ClientCredentialsGrantConfig: a ClientConfiguration
// with its own defaults.
package ballerina.oauth2._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clientConfig {

    public static FPValue v = new FPValue($ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clientConfig::compute, new BFunctionType(ballerina.oauth2._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.oauth2._2.types.record_types.ClientConfiguration.get(), 32L, "$ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clientConfig"), "$ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clientConfig", true);

    private $ClientCredentialsGrantConfig_$r$ClientCredentialsGrantConfig$r$clientConfig() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(ballerina.oauth2._2.types.record_types.ClientConfiguration.get());
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }
}
