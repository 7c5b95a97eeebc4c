// Stand-in for the oauth2 module's HTTP calls to an authorization server (token and introspection endpoints): a form
// POST with the JDK's java.net.http client, the JSON reply read with Jackson.
package ballerina.oauth2._2.values;

import ballerina.mime._2.values.Values;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Posts a form to an endpoint and gives its JSON reply; failures are {@link OAuth2Error}s. */
final class OAuth2Endpoint {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(15)).build();

    private OAuth2Endpoint() {
    }

    /**
     * POSTs the form to the url. clientConfig is an oauth2 ClientConfiguration record: its customHeaders are sent,
     * its customPayload is appended to the form, and its auth (a grant config) gives a bearer token for the call.
     */
    static JsonNode post(String url, Map<String, String> form, Map<String, String> headers, Object clientConfig) {
        StringBuilder body = new StringBuilder();
        form.forEach((name, value) -> {
            if (value != null) {
                body.append(body.length() == 0 ? "" : "&").append(encode(name)).append('=').append(encode(value));
            }
        });
        Object customPayload = Values.field(clientConfig, "customPayload");
        if (customPayload != null) {
            body.append(body.length() == 0 ? "" : "&").append(customPayload);
        }
        HttpRequest.Builder request;
        try {
            request = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(60))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString()));
        } catch (IllegalArgumentException e) {
            throw new OAuth2Error("Invalid endpoint URL '" + url + "'");
        }
        Object customHeaders = Values.field(clientConfig, "customHeaders");
        if (customHeaders instanceof Map) {
            ((Map<?, ?>) customHeaders).forEach((name, value) -> request.header(name.toString(), value.toString()));
        }
        Object auth = Values.field(clientConfig, "auth");
        if (auth != null) {
            request.header("Authorization", "Bearer " + ClientOAuth2Provider.of(auth).generateToken());
        }
        headers.forEach(request::header);
        HttpResponse<String> reply;
        try {
            reply = CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new OAuth2Error("Failed to call the endpoint '" + url + "': " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new OAuth2Error("Interrupted while calling the endpoint '" + url + "'");
        }
        if (reply.statusCode() != 200) {
            throw new OAuth2Error("Received an invalid response with status-code: " + reply.statusCode()
                    + "; and payload: " + reply.body());
        }
        try {
            return JSON.readTree(reply.body());
        } catch (IOException e) {
            throw new OAuth2Error("Failed to read the endpoint's reply as JSON: " + reply.body());
        }
    }

    static Map<String, String> form(String... namesAndValues) {
        Map<String, String> form = new LinkedHashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            form.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return form;
    }

    /** Adds the entries of a map<string> record field to the form. */
    static void addAll(Map<String, String> form, Object params) {
        if (params instanceof Map) {
            ((Map<?, ?>) params).forEach((name, value) -> form.put(name.toString(), String.valueOf(value)));
        }
    }



    /** A string or string[] as a space-separated string; null when absent or empty. */
    static String joined(Object value) {
        List<String> out = Values.strings(value);
        return out.isEmpty() ? null : String.join(" ", out);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
