// Stand-in for the http module's ListenerLdapUserStoreBasicAuthHandler. An LDAP user store is a sign-in service that
// is not here: this handler lets the code run and refuses every credential (Unauthorized), so nothing is left to
// authorize.
package ballerina.http._2.values;

import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $ListenerLdapUserStoreBasicAuthHandler extends AbstractObjectValue {

    private String connectionUrl;

    public $ListenerLdapUserStoreBasicAuthHandler(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                Object url = Values.field(args[0], "connectionUrl");
                connectionUrl = url == null ? "" : url.toString();
                return null;
            case "authenticate":
                String[] credential = $ListenerFileUserStoreBasicAuthHandler.basicCredential(args[0]);
                if (credential == null) {
                    return ListenerAuth.unauthorized(
                            "Failed to extract the Basic credential from the Authorization header.");
                }
                return ListenerAuth.unauthorized("Failed to authenticate the username '" + credential[0]
                        + "' with the LDAP user store at '" + connectionUrl + "': LDAP is not available.");
            // Any other method, including authorize, which the http module's handler has, panics
            // in this stub, while the real handler offers it.
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
