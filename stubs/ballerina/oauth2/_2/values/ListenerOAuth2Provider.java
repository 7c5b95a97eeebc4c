// Stand-in for the oauth2 module's ListenerOAuth2Provider: OAuth2 token introspection is a sign-in service, so this only
// POSTs the token to the configured introspection URL and reads the reply (active, scope, exp ...); no caching.
package ballerina.oauth2._2.values;

import ballerina.mime._2.values.Values;
import com.fasterxml.jackson.databind.JsonNode;

import java.time.Instant;
import java.util.Map;

public final class ListenerOAuth2Provider {

    private ListenerOAuth2Provider() {
    }

    /**
     * Introspects the token with an OAuth2IntrospectionConfig record (url, tokenTypeHint, optionalParams,
     * clientConfig), and gives the JSON text of the reply. A token that is not
     * active, or whose exp has passed, is refused with an {@link OAuth2Error} whose message says why; so is a
     * failed call.
     */
    public static String authorize(String token, Object config) {
        Map<String, String> form = OAuth2Endpoint.form("token", token,
                "token_type_hint", Values.str(Values.field(config, "tokenTypeHint")));
        OAuth2Endpoint.addAll(form, Values.field(config, "optionalParams"));
        JsonNode reply;
        try {
            reply = OAuth2Endpoint.post(Values.str(Values.field(config, "url")), form, Map.of(),
                    Values.field(config, "clientConfig"));
        } catch (OAuth2Error e) {
            throw new OAuth2Error("Failed to call the introspection endpoint. " + e.getMessage());
        }
        if (!reply.path("active").asBoolean(false)) {
            throw new OAuth2Error("The provided access-token is not active.");
        }
        if (reply.has("exp") && reply.get("exp").asLong() <= Instant.now().getEpochSecond()) {
            throw new OAuth2Error("The provided access-token is expired.");
        }
        return reply.toString();
    }
}
