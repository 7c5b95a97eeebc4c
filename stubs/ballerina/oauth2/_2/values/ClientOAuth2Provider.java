// Stand-in for the oauth2 module's ClientOAuth2Provider: gets an access token from the configured token endpoint with
// the client credentials, password, refresh token or JWT bearer grant, and keeps it until it expires (less the clock
// skew); a password grant's token is then refreshed at the refreshConfig's URL when the server gave a refresh token.
package ballerina.oauth2._2.values;

import ballerina.mime._2.values.Values;
import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class ClientOAuth2Provider {

    private final Object config;
    private String accessToken;
    private String refreshToken;
    private long expiresAt;

    private ClientOAuth2Provider(Object config) {
        this.config = config;
    }

    /** A provider for a grant config record (ClientCredentials, Password, RefreshToken or JwtBearer grant config). */
    public static ClientOAuth2Provider of(Object grantConfig) {
        return new ClientOAuth2Provider(grantConfig);
    }

    /** The access token: the kept one while it is valid, else a new one from the token endpoint. */
    public synchronized String generateToken() {
        long now = Instant.now().getEpochSecond();
        if (accessToken != null && now < expiresAt) {
            return accessToken;
        }
        JsonNode reply = null;
        Object refreshConfig = Values.field(config, "refreshConfig");
        if (refreshToken != null && refreshConfig instanceof Map) {
            try {
                reply = request(refreshConfig, Values.str(Values.field(refreshConfig, "refreshUrl")),
                        OAuth2Endpoint.form("grant_type", "refresh_token", "refresh_token", refreshToken));
            } catch (OAuth2Error e) {
                // The refresh failed: fall back to the grant itself.
            }
        }
        if (reply == null) {
            reply = grant();
        }
        if (!reply.hasNonNull("access_token")) {
            throw new OAuth2Error("The token endpoint's reply has no access_token: " + reply);
        }
        accessToken = reply.get("access_token").asText();
        if (reply.hasNonNull("refresh_token")) {
            refreshToken = reply.get("refresh_token").asText();
        }
        long lifetime = reply.hasNonNull("expires_in") ? reply.get("expires_in").asLong()
                : Values.seconds(Values.field(config, "defaultTokenExpTime"), 3600);
        expiresAt = now + lifetime - Values.seconds(Values.field(config, "clockSkew"), 0);
        return accessToken;
    }

    private JsonNode grant() {
        Object refreshUrl = Values.field(config, "refreshUrl");
        if (refreshUrl != null) {
            String token = refreshToken != null ? refreshToken
                    : Values.str(Values.field(config, "refreshToken"));
            return request(config, refreshUrl.toString(),
                    OAuth2Endpoint.form("grant_type", "refresh_token", "refresh_token", token));
        }
        String tokenUrl = Values.str(Values.field(config, "tokenUrl"));
        if (Values.field(config, "assertion") != null) {
            return request(config, tokenUrl, OAuth2Endpoint.form("grant_type",
                    "urn:ietf:params:oauth:grant-type:jwt-bearer",
                    "assertion", Values.str(Values.field(config, "assertion"))));
        }
        if (Values.field(config, "username") != null && Values.field(config, "password") != null) {
            return request(config, tokenUrl, OAuth2Endpoint.form("grant_type", "password",
                    "username", Values.str(Values.field(config, "username")),
                    "password", Values.str(Values.field(config, "password"))));
        }
        return request(config, tokenUrl, OAuth2Endpoint.form("grant_type", "client_credentials"));
    }

    /**
     * Posts a grant to the url with the scopes and optional parameters of the given config; the client id and
     * secret go in a Basic Authorization header (credentialBearer AUTH_HEADER_BEARER, the default) or in the body
     * (POST_BODY_BEARER).
     */
    private JsonNode request(Object settings, String url, Map<String, String> form) {
        if (url == null) {
            throw new OAuth2Error("No token endpoint URL is configured.");
        }
        form.put("scope", OAuth2Endpoint.joined(Values.field(settings, "scopes")));
        OAuth2Endpoint.addAll(form, Values.field(settings, "optionalParams"));
        String clientId = Values.str(Values.field(config, "clientId"));
        String clientSecret = Values.str(Values.field(config, "clientSecret"));
        Map<String, String> headers = new HashMap<>();
        if (clientId != null && clientSecret != null) {
            if ("POST_BODY_BEARER".equals(Values.str(Values.field(settings, "credentialBearer")))) {
                form.put("client_id", clientId);
                form.put("client_secret", clientSecret);
            } else {
                headers.put("Authorization", "Basic " + Base64.getEncoder()
                        .encodeToString((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8)));
            }
        }
        return OAuth2Endpoint.post(url, form, headers, Values.field(settings, "clientConfig"));
    }
}
