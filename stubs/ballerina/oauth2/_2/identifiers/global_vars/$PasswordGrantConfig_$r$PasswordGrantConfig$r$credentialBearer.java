// Stand-in for the oauth2 module: the default of where PasswordGrantConfig puts the client credentials: the
// Authorization header.
package ballerina.oauth2._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $PasswordGrantConfig_$r$PasswordGrantConfig$r$credentialBearer {

    public static FPValue v = new FPValue($PasswordGrantConfig_$r$PasswordGrantConfig$r$credentialBearer::compute, new BFunctionType(ballerina.oauth2._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.oauth2._2.constants.type_ref_types.CredentialBearer.get(), 32L, "$PasswordGrantConfig_$r$PasswordGrantConfig$r$credentialBearer"), "$PasswordGrantConfig_$r$PasswordGrantConfig$r$credentialBearer", true);

    private $PasswordGrantConfig_$r$PasswordGrantConfig$r$credentialBearer() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return StringUtils.fromString("AUTH_HEADER_BEARER");
    }
}
