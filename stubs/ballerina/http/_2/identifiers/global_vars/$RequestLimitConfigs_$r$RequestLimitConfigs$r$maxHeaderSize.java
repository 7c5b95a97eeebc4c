// Stand-in for the http module: the default maxHeaderSize of RequestLimitConfigs: 8192 bytes.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $RequestLimitConfigs_$r$RequestLimitConfigs$r$maxHeaderSize {

    public static FPValue v = new FPValue($RequestLimitConfigs_$r$RequestLimitConfigs$r$maxHeaderSize::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$RequestLimitConfigs_$r$RequestLimitConfigs$r$maxHeaderSize"), "$RequestLimitConfigs_$r$RequestLimitConfigs$r$maxHeaderSize", true);

    private $RequestLimitConfigs_$r$RequestLimitConfigs$r$maxHeaderSize() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return 8192L;
    }
}
