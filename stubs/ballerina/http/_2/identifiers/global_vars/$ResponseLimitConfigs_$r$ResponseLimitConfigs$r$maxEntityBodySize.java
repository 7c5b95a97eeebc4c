// Stand-in for the http module: the default maxEntityBodySize of ResponseLimitConfigs: -1 (unlimited).
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize {

    public static FPValue v = new FPValue($ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize"), "$ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize", true);

    private $ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return -1L;
    }
}
