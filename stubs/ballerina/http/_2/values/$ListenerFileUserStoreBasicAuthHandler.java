// Stand-in for the http module's ListenerFileUserStoreBasicAuthHandler: checks a Basic credential against the auth
// module's file user store (the users of the program's configuration) and the user's scopes.
package ballerina.http._2.values;

import ballerina.auth._2.types.record_types.UserDetails;
import ballerina.auth._2.values.FileUserStore;
import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/**
 * $init$ keeps no state. authenticate decodes the Basic user name and password, splitting at the
 * first colon, asks the file user store for that user's scopes, and returns UserDetails or
 * ListenerAuth's unauthorized result. authorize checks the scopes of a UserDetails against the
 * expected ones through ListenerAuth.
 */
public class $ListenerFileUserStoreBasicAuthHandler extends AbstractObjectValue {

    public $ListenerFileUserStoreBasicAuthHandler(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                // The FileUserStoreConfig has no fields: the users come from the configuration.
                return null;
            case "authenticate":
                return authenticate(args[0]);
            case "authorize":
                return ListenerAuth.authorize(Values.strings(Values.field(args[0], "scopes")), args[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    /** The auth:UserDetails of the Basic credential in the Authorization header, or Unauthorized. */
    private static Object authenticate(Object header) {
        String[] credential = basicCredential(header);
        if (credential == null) {
            return ListenerAuth.unauthorized("Failed to extract the Basic credential from the Authorization header.");
        }
        List<String> scopes = FileUserStore.authenticate(credential[0], credential[1]);
        if (scopes == null) {
            return ListenerAuth.unauthorized("Failed to authenticate the username '" + credential[0]
                    + "' from the file user store.");
        }
        return userDetails(credential[0], scopes);
    }

    /** The user name and password of a Basic credential, or null. */
    static String[] basicCredential(Object header) {
        String credential = ListenerAuth.credential(header, "Basic");
        if (credential == null) {
            return null;
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(credential), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = decoded.indexOf(':');
        return colon < 0 ? null : new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    static Object userDetails(String username, List<String> scopes) {
        BString usernameKey = StringUtils.fromString("username");
        BString scopesKey = StringUtils.fromString("scopes");
        return new TypedescValueImpl(UserDetails.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(usernameKey, StringUtils.fromString(username)),
                new MappingInitialValueEntry.KeyValueEntry(scopesKey, Values.stringArray(scopes))});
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
