// Stand-in for the http module: the default token endpoint client of OAuth2JwtBearerGrantConfig: an oauth2
// ClientConfiguration with its own defaults.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * A no-argument function value whose compute builds a new ClientConfiguration map on each call,
 * populated from zero entries.
 */
public class $r$OAuth2JwtBearerGrantConfig$r$clientConfig {

    public static FPValue v = new FPValue($r$OAuth2JwtBearerGrantConfig$r$clientConfig::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.oauth2._2.types.record_types.ClientConfiguration.get(), 32L, "$r$OAuth2JwtBearerGrantConfig$r$clientConfig"), "$r$OAuth2JwtBearerGrantConfig$r$clientConfig", true);

    private $r$OAuth2JwtBearerGrantConfig$r$clientConfig() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(ballerina.oauth2._2.types.record_types.ClientConfiguration.get());
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }
}
