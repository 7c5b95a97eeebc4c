// Stand-in for the http module: the default of where OAuth2PasswordGrantConfig puts the client credentials: the
// Authorization header.
package ballerina.http._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$OAuth2PasswordGrantConfig$r$credentialBearer {

    public static FPValue v = new FPValue($r$OAuth2PasswordGrantConfig$r$credentialBearer::compute, new BFunctionType(ballerina.http._2.$_init.$currentModule, new Parameter[]{}, null, ballerina.http._2.constants.type_ref_types.CredentialBearer.get(), 32L, "$r$OAuth2PasswordGrantConfig$r$credentialBearer"), "$r$OAuth2PasswordGrantConfig$r$credentialBearer", true);

    private $r$OAuth2PasswordGrantConfig$r$credentialBearer() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return StringUtils.fromString("AUTH_HEADER_BEARER");
    }
}
