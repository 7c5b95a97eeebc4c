// Stand-in for the http module: the default maxEntityBodySize of RequestLimitConfigs: -1 (unlimited).
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $RequestLimitConfigs_$r$RequestLimitConfigs$r$maxEntityBodySize {

    public static FPValue v = new FPValue($RequestLimitConfigs_$r$RequestLimitConfigs$r$maxEntityBodySize::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$RequestLimitConfigs_$r$RequestLimitConfigs$r$maxEntityBodySize"), "$RequestLimitConfigs_$r$RequestLimitConfigs$r$maxEntityBodySize", true);

    private $RequestLimitConfigs_$r$RequestLimitConfigs$r$maxEntityBodySize() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return -1L;
    }
}
