// Stand-in for the http module's Client object as the graphql client uses it: POSTs a JSON payload to its URL with the
// JDK's java.net.http client and gives back the JSON reply converted to the target type; a 4xx/5xx reply is an
// ApplicationResponseError carrying the status code, headers and body.
package ballerina.http._2.values;

import ballerina.http._2.types.error_types.ApplicationResponseError;
import ballerina.http._2.types.error_types.ClientError;
import ballerina.http._2.types.record_types.$anonType$_23;
import ballerina.lang_0046value._0.value;
import ballerina.mime._2.values.Headers;
import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps a base URL, a timeout, custom headers and an optional Authorization supplier, all set by
 * $init$, which has to run before post because post uses them. post merges the custom headers with
 * the call's headers, where a call header replaces every custom value of that name, then sets
 * Content-Type (application/json when no media type is given) and, with auth, Authorization. It
 * skips headers the JDK client refuses and sends the message as JSON. toTarget turns a status of
 * 400 or more into an ApplicationResponseError; otherwise it parses the JSON and clones it into
 * the target type. URL, send, timeout and binding failures come back as ClientError values.
 */
public class $Client extends AbstractObjectValue {

    /** Headers java.net.http sets itself and refuses from callers. */
    private static final Set<String> RESTRICTED = Set.of("connection", "content-length", "expect", "host", "upgrade");

    private String url;
    private Duration timeout;
    private HttpClient client;
    private final Headers customHeaders = new Headers();
    /** The Authorization header of each request, from the config's auth (see ClientAuth); null without auth. */
    private java.util.function.Supplier<String> auth;

    public $Client(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    private Object init(Object urlValue, Object config) {
        url = Values.str(urlValue);
        try {
            URI uri = URI.create(url);
            if (uri.getScheme() == null || uri.getHost() == null) {
                return Values.error(ClientError.get(), "malformed URL: " + url);
            }
        } catch (IllegalArgumentException e) {
            return Values.error(ClientError.get(), "malformed URL: " + url);
        }
        timeout = Duration.ofMillis(Math.max(1, Values.millis(Values.field(config, "timeout"), 60000)));
        Object headers = Values.field(config, "customHeaders");
        if (headers instanceof Map) {
            for (Map.Entry<?, ?> header : ((Map<?, ?>) headers).entrySet()) {
                for (String v : Values.strings(header.getValue())) {
                    customHeaders.add(header.getKey().toString(), v);
                }
            }
        }
        Object authConfig = Values.field(config, "auth");
        auth = authConfig == null ? null : ClientAuth.of(authConfig);
        client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).connectTimeout(timeout)
                .followRedirects(HttpClient.Redirect.NEVER).build();
        return null;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Only $init$ and post are dispatched, and any other name, such as get or put, throws; the
        // http module's Client also offers those remote methods.
        switch (methodName) {
            case "$init$":
                return init(args[0], Values.arg(args, 1));
            case "post":
                return post(strand, Values.str(args[0]), args[1], Values.arg(args, 2), Values.str(Values.arg(args, 3)),
                        (TypedescValue) Values.arg(args, 4));
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    /** POSTs the message as JSON to the URL plus the path, with the headers (map<string|string[]>) of the call. */
    private Object post(Strand strand, String path, Object message, Object headers, String mediaType,
                        TypedescValue targetType) {
        HttpRequest.Builder builder;
        try {
            builder = HttpRequest.newBuilder(URI.create(url + (path == null ? "" : path))).timeout(timeout);
        } catch (IllegalArgumentException e) {
            return Values.error(ClientError.get(), "malformed URL: " + url + path);
        }
        Headers all = new Headers();
        customHeaders.all().forEach(h -> all.add(h[0], h[1]));
        if (headers instanceof Map) {
            for (Map.Entry<?, ?> header : ((Map<?, ?>) headers).entrySet()) {
                List<String> values = Values.strings(header.getValue());
                all.remove(header.getKey().toString());
                values.forEach(v -> all.add(header.getKey().toString(), v));
            }
        }
        all.set("Content-Type", mediaType != null ? mediaType : "application/json");
        if (auth != null) {
            try {
                all.set("Authorization", auth.get());
            } catch (IllegalStateException e) {
                return Values.error(ClientError.get(), e.getMessage());
            }
        }
        for (String[] header : all.all()) {
            if (!RESTRICTED.contains(header[0].toLowerCase(Locale.ROOT))) {
                builder.header(header[0], header[1]);
            }
        }
        builder.POST(HttpRequest.BodyPublishers.ofString(Values.toJson(strand, message), StandardCharsets.UTF_8));
        HttpResponse<byte[]> reply;
        try {
            reply = client.send(builder.build(), HttpResponse.BodyHandlers.ofByteArray());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Values.error(ClientError.get(), "request interrupted");
        } catch (java.net.http.HttpTimeoutException e) {
            return Values.error(ClientError.get(), "Idle timeout triggered before initiating inbound response");
        } catch (java.io.IOException | RuntimeException e) {
            String text = e instanceof java.net.ConnectException ? "Connection refused: " + url + path
                    : Values.messageOf(e);
            return Values.error(ClientError.get(), "Something wrong with the connection: " + text);
        }
        return toTarget(strand, reply, targetType);
    }

    /** The JSON payload of the reply as the target type; a 4xx/5xx reply is an ApplicationResponseError. */
    private static Object toTarget(Strand strand, HttpResponse<byte[]> reply, TypedescValue targetType) {
        Headers headers = new Headers();
        reply.headers().map().forEach((name, values) -> {
            if (!name.startsWith(":")) {
                values.forEach(v -> headers.add(name, v));
            }
        });
        String contentType = headers.get("Content-Type");
        String text = new String(reply.body(), Values.charset(contentType));
        if (reply.statusCode() >= 400) {
            Object body = StringUtils.fromString(text);
            if (contentType != null && contentType.toLowerCase(Locale.ROOT).contains("json")) {
                Object parsed = Values.parseJson(strand, text, ClientError.get());
                body = parsed instanceof ErrorValue ? body : parsed;
            }
            MapValueImpl<BString, Object> detail = new MapValueImpl<>($anonType$_23.get());
            detail.put(StringUtils.fromString("statusCode"), (long) reply.statusCode());
            detail.put(StringUtils.fromString("headers"), Values.headerMap(headers));
            detail.put(StringUtils.fromString("body"), body);
            return Values.error(ApplicationResponseError.get(), reason(reply.statusCode()), detail);
        }
        Object payload = Values.parseJson(strand, text, ClientError.get());
        if (payload instanceof ErrorValue || targetType == null) {
            return payload;
        }
        Object converted = value.cloneWithType(strand, payload, targetType);
        if (converted instanceof ErrorValue) {
            return Values.error(ClientError.get(), "Payload binding failed: "
                    + ((ErrorValue) converted).getErrorMessage());
        }
        return converted;
    }

    private static String reason(int status) {
        switch (status) {
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 500: return "Internal Server Error";
            case 502: return "Bad Gateway";
            case 503: return "Service Unavailable";
            default: return status >= 500 ? "Remote Server Error" : "Client Request Error";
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
