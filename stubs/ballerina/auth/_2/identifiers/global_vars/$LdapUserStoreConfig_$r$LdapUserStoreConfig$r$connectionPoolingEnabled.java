// Stand-in for the auth module: the default of whether LDAP connections are pooled: no.
package ballerina.auth._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled {

    public static FPValue v = new FPValue($LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled::compute, new BFunctionType(ballerina.auth._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled"), "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled", true);

    private $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return Boolean.FALSE;
    }
}
