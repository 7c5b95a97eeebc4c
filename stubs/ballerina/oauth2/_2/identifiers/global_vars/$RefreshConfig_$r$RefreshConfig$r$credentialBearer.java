// Stand-in for the oauth2 module: the default of where RefreshConfig puts the client credentials: the Authorization
// header.
package ballerina.oauth2._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $RefreshConfig_$r$RefreshConfig$r$credentialBearer {

    public static FPValue v = new FPValue($RefreshConfig_$r$RefreshConfig$r$credentialBearer::compute, new BFunctionType(ballerina.oauth2._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.oauth2._2.constants.type_ref_types.CredentialBearer.get(), 32L, "$RefreshConfig_$r$RefreshConfig$r$credentialBearer"), "$RefreshConfig_$r$RefreshConfig$r$credentialBearer", true);

    private $RefreshConfig_$r$RefreshConfig$r$credentialBearer() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return StringUtils.fromString("AUTH_HEADER_BEARER");
    }
}
