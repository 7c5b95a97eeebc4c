// Stand-in for the oauth2 module: the default lifetime assumed for a token that states none (IntrospectionConfig):
// one hour.
package ballerina.oauth2._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $IntrospectionConfig_$r$IntrospectionConfig$r$defaultTokenExpTime {

    public static FPValue v = new FPValue($IntrospectionConfig_$r$IntrospectionConfig$r$defaultTokenExpTime::compute, new BFunctionType(ballerina.oauth2._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$IntrospectionConfig_$r$IntrospectionConfig$r$defaultTokenExpTime"), "$IntrospectionConfig_$r$IntrospectionConfig$r$defaultTokenExpTime", true);

    private $IntrospectionConfig_$r$IntrospectionConfig$r$defaultTokenExpTime() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("3600");
    }
}
