// Stand-in for the http module's ListenerOAuth2Handler: introspects a Bearer token with the oauth2 module stand-in (a
// POST to the configured introspection URL) and checks the scopes of the reply's scopeKey field.
package ballerina.http._2.values;

import ballerina.lang_0046value._0.value;
import ballerina.mime._2.values.Values;
import ballerina.oauth2._2.values.ListenerOAuth2Provider;
import ballerina.oauth2._2.values.OAuth2Error;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $ListenerOAuth2Handler extends AbstractObjectValue {

    /** The OAuth2IntrospectionConfig record. */
    private Object config;

    public $ListenerOAuth2Handler(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                config = args[0];
                return null;
            case "authorize":
                return authorize(strand, args[0], Values.arg(args, 1));
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    /**
     * The introspection response (a map of the reply's fields) for the Bearer token in the Authorization header;
     * Unauthorized when the token is missing or not active; Forbidden when expectedScopes (string, string[] or nil)
     * are given and the token's scopes hold none of them.
     */
    private Object authorize(Strand strand, Object header, Object expectedScopes) {
        String token = ListenerAuth.credential(header, "Bearer");
        if (token == null) {
            return ListenerAuth.unauthorized("Failed to extract the Bearer token from the Authorization header.");
        }
        Object response;
        try {
            response = value.fromJsonString(strand,
                    StringUtils.fromString(ListenerOAuth2Provider.authorize(token, config)));
        } catch (OAuth2Error e) {
            return ListenerAuth.unauthorized(e.getMessage());
        }
        if (expectedScopes != null) {
            Object scopeKey = Values.field(config, "scopeKey");
            Object claim = Values.field(response, scopeKey == null ? "scope" : scopeKey.toString());
            Object forbidden = ListenerAuth.authorize(ListenerAuth.scopes(claim), expectedScopes);
            if (forbidden != null) {
                return forbidden;
            }
        }
        return response;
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
