// Stand-in for the http module: the default maxUriLength of RequestLimitConfigs: 4096 bytes.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $RequestLimitConfigs_$r$RequestLimitConfigs$r$maxUriLength {

    public static FPValue v = new FPValue($RequestLimitConfigs_$r$RequestLimitConfigs$r$maxUriLength::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$RequestLimitConfigs_$r$RequestLimitConfigs$r$maxUriLength"), "$RequestLimitConfigs_$r$RequestLimitConfigs$r$maxUriLength", true);

    private $RequestLimitConfigs_$r$RequestLimitConfigs$r$maxUriLength() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 4096L;
    }
}
