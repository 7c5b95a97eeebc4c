// Stand-in for the jwt module: the default client of a JWKS endpoint: a ClientConfiguration with its own defaults.
package ballerina.jwt._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $$anonType$jwksConfig$ValidatorSignatureConfig$_0_$r$$anonType$jwksConfig$ValidatorSignatureConfig$_0$r$clientConfig {

    public static FPValue v = new FPValue($$anonType$jwksConfig$ValidatorSignatureConfig$_0_$r$$anonType$jwksConfig$ValidatorSignatureConfig$_0$r$clientConfig::compute, new BFunctionType(ballerina.jwt._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.jwt._2.types.record_types.ClientConfiguration.get(), 32L, "$$anonType$jwksConfig$ValidatorSignatureConfig$_0_$r$$anonType$jwksConfig$ValidatorSignatureConfig$_0$r$clientConfig"), "$$anonType$jwksConfig$ValidatorSignatureConfig$_0_$r$$anonType$jwksConfig$ValidatorSignatureConfig$_0$r$clientConfig", true);

    private $$anonType$jwksConfig$ValidatorSignatureConfig$_0_$r$$anonType$jwksConfig$ValidatorSignatureConfig$_0$r$clientConfig() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(ballerina.jwt._2.types.record_types.ClientConfiguration.get());
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }
}
