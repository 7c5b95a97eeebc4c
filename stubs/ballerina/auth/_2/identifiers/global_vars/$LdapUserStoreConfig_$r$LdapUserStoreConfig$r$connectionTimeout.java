// Stand-in for the auth module: the default of the LDAP connection timeout: 5 seconds.
package ballerina.auth._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout {

    public static FPValue v = new FPValue($LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout::compute, new BFunctionType(ballerina.auth._2.$_init.$currentModule, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout"), "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout", true);

    private $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout() {
    }

    /** args[0] is the strand. */
    private static Object compute(Object[] args) {
        return new DecimalValue("5");
    }
}
