// Stand-in for the jwt module: the default HTTP version of the key-fetching client: 1.1.
package ballerina.jwt._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ClientConfiguration_$r$ClientConfiguration$r$httpVersion {

    public static FPValue v = new FPValue($ClientConfiguration_$r$ClientConfiguration$r$httpVersion::compute, new BFunctionType(ballerina.jwt._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.jwt._2.constants.type_ref_types.HttpVersion.get(), 32L, "$ClientConfiguration_$r$ClientConfiguration$r$httpVersion"), "$ClientConfiguration_$r$ClientConfiguration$r$httpVersion", true);

    private $ClientConfiguration_$r$ClientConfiguration$r$httpVersion() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return StringUtils.fromString("1.1");
    }
}
