// Stand-in for the http module's client auth handlers (ClientBasicAuthHandler, ClientBearerTokenAuthHandler,
// ClientSelfSignedJwtAuthHandler, ClientOAuth2Handler): the Authorization header the http Client adds to each request
// from its ClientConfiguration.auth.
package ballerina.http._2.values;

import ballerina.jwt._2.values.Jwt;
import ballerina.oauth2._2.values.ClientOAuth2Provider;
import ballerina.mime._2.values.Values;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BRecordType;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.function.Supplier;

final class ClientAuth {

    private ClientAuth() {
    }

    /**
     * The source of the Authorization header for an auth config: CredentialsConfig -> "Basic base64(user:pass)",
     * BearerTokenConfig -> "Bearer token", JwtIssuerConfig -> "Bearer" + a JWT issued by the jwt stand-in (a new one
     * shortly before the last one expires), an OAuth2 grant config -> "Bearer" + the token the oauth2 stand-in gets
     * from the configured token endpoint. The kind is the record's type name, or else told by its fields. A header
     * that can't be made is an IllegalStateException.
     */
    static Supplier<String> of(Object auth) {
        String kind = TypeChecker.getType(auth) instanceof BRecordType
                ? ((BRecordType) TypeChecker.getType(auth)).getName() : "";
        if (kind.equals("CredentialsConfig") || !kind.endsWith("Config") && has(auth, "password")
                && !has(auth, "tokenUrl")) {
            String pair = Values.field(auth, "username") + ":" + Values.field(auth, "password");
            String header = "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
            return () -> header;
        }
        if (kind.equals("BearerTokenConfig") || !kind.endsWith("Config") && has(auth, "token")) {
            String header = "Bearer " + Values.field(auth, "token");
            return () -> header;
        }
        if (kind.startsWith("OAuth2") || has(auth, "tokenUrl") || has(auth, "refreshUrl")) {
            ClientOAuth2Provider provider = ClientOAuth2Provider.of(auth);
            return () -> {
                try {
                    return "Bearer " + provider.generateToken();
                } catch (RuntimeException e) {
                    throw new IllegalStateException("Failed to generate OAuth2 token. " + e.getMessage());
                }
            };
        }
        return new SelfSignedJwt(auth);
    }

    private static boolean has(Object record, String field) {
        return Values.field(record, field) != null;
    }

    /** A JWT issued for the JwtIssuerConfig, issued again when it is within 10 seconds of its expiry. */
    private static final class SelfSignedJwt implements Supplier<String> {
        private final Object config;
        private String token;
        private long expiresAt;

        SelfSignedJwt(Object config) {
            this.config = config;
        }

        @Override
        public synchronized String get() {
            long now = Instant.now().getEpochSecond();
            if (token == null || now >= expiresAt - 10) {
                try {
                    token = Jwt.issue(config);
                } catch (Jwt.Invalid e) {
                    throw new IllegalStateException("Failed to generate a self-signed JWT. " + e.getMessage());
                }
                Object expTime = Values.field(config, "expTime");
                expiresAt = now + (expTime == null ? 300 : (long) TypeChecker.anyToFloat(expTime));
            }
            return "Bearer " + token;
        }
    }
}
