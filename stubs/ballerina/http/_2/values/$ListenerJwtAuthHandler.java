// Stand-in for the http module's ListenerJwtAuthHandler: validates a Bearer JWT with the jwt module stand-in (signature,
// issuer, audience, expiry with clock skew ...) and checks the scopes in its scopeKey claim.
package ballerina.http._2.values;

import ballerina.jwt._2.values.Jwt;
import ballerina.lang_0046value._0.value;
import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $ListenerJwtAuthHandler extends AbstractObjectValue {

    /** The JwtValidatorConfig record. */
    private Object config;

    public $ListenerJwtAuthHandler(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                config = args[0];
                return null;
            case "authenticate":
                return authenticate(strand, args[0]);
            case "authorize":
                Object scopeKey = Values.field(config, "scopeKey");
                Object claim = Values.field(args[0], scopeKey == null ? "scope" : scopeKey.toString());
                return ListenerAuth.authorize(ListenerAuth.scopes(claim), args[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    /** The jwt:Payload (a map of the claims) of the Bearer JWT in the Authorization header, or Unauthorized. */
    private Object authenticate(Strand strand, Object header) {
        String token = ListenerAuth.credential(header, "Bearer");
        if (token == null) {
            return ListenerAuth.unauthorized("Failed to extract the Bearer token from the Authorization header.");
        }
        String payload;
        try {
            payload = Jwt.validate(token, config);
        } catch (Jwt.Invalid e) {
            return ListenerAuth.unauthorized("JWT validation failed. " + e.getMessage());
        }
        Object claims = value.fromJsonString(strand, StringUtils.fromString(payload));
        return claims instanceof ErrorValue ? ListenerAuth.unauthorized("JWT payload is not JSON.") : claims;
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
