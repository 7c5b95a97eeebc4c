// Stand-in for the http module: the default maxStatusLineLength of ResponseLimitConfigs: 4096 bytes.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength {

    public static FPValue v = new FPValue($ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength"), "$ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength", true);

    private $ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 4096L;
    }
}
