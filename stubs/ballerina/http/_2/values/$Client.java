// Stand-in for the http module's Client object: sends requests to one base URL with the JDK's java.net.http client
// and gives back the Response, or the payload converted to a target type.
package ballerina.http._2.values;

import ballerina.http._2.types.error_types.ApplicationResponseError;
import ballerina.http._2.types.error_types.ClientError;
import ballerina.http._2.types.object_types.Response;
import ballerina.http._2.types.record_types.$anonType$_23;
import ballerina.io._1.values.Bytes;
import ballerina.lang_0046value._0.value;
import ballerina.mime._2.values.Headers;
import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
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
        switch (methodName) {
            case "$init$":
            case "init":
                return init(args[0], Values.arg(args, 1));
            case "post":
            case "put":
            case "patch":
                return send(strand, methodName.toUpperCase(Locale.ROOT), args[0], Values.arg(args, 1),
                        Values.arg(args, 2), Values.arg(args, 3), Values.arg(args, 4));
            case "get":
            case "delete":
            case "head":
            case "options":
                return send(strand, methodName.toUpperCase(Locale.ROOT), args[0], null, Values.arg(args, 1), null,
                        Values.arg(args, 2));
            case "execute":
                return send(strand, Values.str(args[0]).toUpperCase(Locale.ROOT), args[1], Values.arg(args, 2),
                        Values.arg(args, 3), Values.arg(args, 4), Values.arg(args, 5));
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    private URI target(String path) {
        if (path == null || path.isEmpty() || path.equals("/")) {
            return URI.create(url);
        }
        String base = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        return URI.create(base + (path.startsWith("/") || path.startsWith("?") ? path : "/" + path));
    }

    private Object send(Strand strand, String method, Object path, Object message, Object headers, Object mediaType,
                        Object targetType) {
        HttpRequest.Builder builder;
        try {
            builder = HttpRequest.newBuilder(target(Values.str(path))).timeout(timeout);
        } catch (IllegalArgumentException e) {
            return Values.error(ClientError.get(), "malformed URL: " + url + path);
        }
        $Request outbound;
        if (message instanceof $Request) {
            outbound = ($Request) message;
        } else {
            outbound = new $Request(ballerina.http._2.types.object_types.Request.get());
            if (message != null) {
                outbound.setPayload(strand, message, null, null);
            }
        }
        Headers all = new Headers();
        customHeaders.all().forEach(h -> all.add(h[0], h[1]));
        outbound.headers().all().forEach(h -> all.set(h[0], h[1]));
        if (headers instanceof Map) {
            for (Map.Entry<?, ?> header : ((Map<?, ?>) headers).entrySet()) {
                List<String> values = Values.strings(header.getValue());
                all.remove(header.getKey().toString());
                values.forEach(v -> all.add(header.getKey().toString(), v));
            }
        }
        if (mediaType != null) {
            all.set("Content-Type", Values.str(mediaType));
        }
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
        byte[] body = outbound.body();
        builder.method(method, body.length == 0 && message == null ? HttpRequest.BodyPublishers.noBody()
                : HttpRequest.BodyPublishers.ofByteArray(body));
        HttpResponse<byte[]> reply;
        try {
            reply = client.send(builder.build(), HttpResponse.BodyHandlers.ofByteArray());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Values.error(ClientError.get(), "request interrupted");
        } catch (java.net.http.HttpTimeoutException e) {
            return Values.error(ClientError.get(), "Idle timeout triggered before initiating inbound response");
        } catch (java.io.IOException | RuntimeException e) {
            String text = e instanceof java.net.ConnectException ? "Connection refused: " + target(Values.str(path))
                    : Values.messageOf(e);
            return Values.error(ClientError.get(), "Something wrong with the connection: " + text);
        }
        $Response response = new $Response(Response.get());
        response.setStatusCode(reply.statusCode());
        reply.headers().map().forEach((name, values) -> {
            if (!name.startsWith(":")) {
                values.forEach(v -> response.headers().add(name, v));
            }
        });
        response.setBody(reply.body());
        return toTarget(strand, response, (TypedescValue) targetType);
    }

    /** The response, or its payload as the target type; a 4xx/5xx with a payload target is an error. */
    private static Object toTarget(Strand strand, $Response response, TypedescValue targetType) {
        Type type = targetType == null ? null : targetType.getDescribingType();
        while (type instanceof BTypeReferenceType) {
            type = ((BTypeReferenceType) type).getReferredType();
        }
        if (type == null || type instanceof BObjectType && TypeChecker.checkIsType(response, type)) {
            return response;
        }
        String contentType = response.contentType() == null ? "" : response.contentType().toLowerCase(Locale.ROOT);
        String text = new String(response.body(), Values.charset(response.contentType()));
        boolean json = contentType.contains("json");
        if (response.statusCode() >= 400) {
            Object body;
            if (json) {
                Object parsed = Values.parseJson(strand, text, ClientError.get());
                body = parsed instanceof ErrorValue ? StringUtils.fromString(text) : parsed;
            } else {
                body = StringUtils.fromString(text);
            }
            MapValueImpl<BString, Object> detail = new MapValueImpl<>($anonType$_23.get());
            detail.put(StringUtils.fromString("statusCode"), response.statusCode());
            detail.put(StringUtils.fromString("headers"), Values.headerMap(response.headers()));
            detail.put(StringUtils.fromString("body"), body);
            return Values.error(ApplicationResponseError.get(), reason((int) response.statusCode()), detail);
        }
        Object payload;
        if (type.getTag() == BType.STRING) {
            payload = StringUtils.fromString(text);
        } else if (type instanceof BArrayType && ((BArrayType) type).getElementType().getTag() == BType.BYTE) {
            payload = Bytes.toList(response.body());
        } else if (json || !text.isEmpty() && (type.getTag() != BType.ANYDATA || looksLikeJson(text))) {
            payload = Values.parseJson(strand, text, ClientError.get());
            if (payload instanceof ErrorValue) {
                return payload;
            }
        } else {
            payload = text.isEmpty() ? null : StringUtils.fromString(text);
        }
        Object converted = value.cloneWithType(strand, payload, targetType);
        if (converted instanceof ErrorValue) {
            return Values.error(ClientError.get(), "Payload binding failed: "
                    + ((ErrorValue) converted).getErrorMessage());
        }
        return converted;
    }

    private static boolean looksLikeJson(String text) {
        String t = text.trim();
        return t.startsWith("{") || t.startsWith("[");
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
        if ("url".equals(fieldName.getValue())) {
            return StringUtils.fromString(url);
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
