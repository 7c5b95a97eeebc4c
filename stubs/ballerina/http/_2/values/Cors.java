// Stand-in helper for the http module's CORS support: the cors field of a service's http ServiceConfig annotation,
// applied to the replies of that service and used to answer preflight requests.
package ballerina.http._2.values;

import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Cors {

    static final String SERVICE_CONFIG = "ballerina/http:2:ServiceConfig";

    private final List<String> allowOrigins;
    private final List<String> allowMethods;
    private final List<String> allowHeaders;
    private final List<String> exposeHeaders;
    private final boolean allowCredentials;
    private final long maxAge;

    private Cors(Object config) {
        allowOrigins = listOr(Values.field(config, "allowOrigins"), "*");
        // An empty list of methods or headers sets no restriction, like a field left out.
        allowMethods = orAll(listOr(Values.field(config, "allowMethods"), "*"));
        allowHeaders = orAll(listOr(Values.field(config, "allowHeaders"), "*"));
        exposeHeaders = listOr(Values.field(config, "exposeHeaders"), null);
        allowCredentials = Boolean.TRUE.equals(Values.field(config, "allowCredentials"));
        long age = Values.millis(Values.field(config, "maxAge"), -1000);
        maxAge = age < 0 ? -1 : age / 1000;
    }

    private static List<String> orAll(List<String> values) {
        return values.isEmpty() ? new ArrayList<>(List.of("*")) : values;
    }

    private static List<String> listOr(Object value, String fallback) {
        List<String> values = Values.strings(value);
        if (value == null && fallback != null) {
            values = new ArrayList<>(List.of(fallback));
        }
        return values;
    }

    /**
     * The CORS settings of a service: the cors field of its http ServiceConfig annotation, found on the service's
     * type or in the object's own "$annotations" map; null when it has none.
     */
    static Cors of(BObject service) {
        Object config = null;
        if (TypeChecker.getType(service) instanceof BType) {
            config = ((BType) TypeChecker.getType(service)).getAnnotation(StringUtils.fromString(SERVICE_CONFIG));
        }
        if (config == null) {
            try {
                Object annotations = service.get(StringUtils.fromString("$annotations"));
                config = Values.field(annotations, SERVICE_CONFIG);
            } catch (ErrorValue | ClassCastException e) {
                config = null;
            }
        }
        Object cors = Values.field(config, "cors");
        return cors instanceof Map ? new Cors(cors) : null;
    }

    private boolean originAllowed(String origin) {
        return allowOrigins.contains("*") || allowOrigins.contains(origin);
    }

    private static boolean containsIgnoreCase(List<String> values, String value) {
        return values.contains("*") || values.stream().anyMatch(v -> v.equalsIgnoreCase(value));
    }

    /** The reply to a preflight request: the Allow-* headers when origin, method and headers are allowed. */
    Dispatch.Reply preflight(String origin, String requestMethod, String requestHeaders) {
        Dispatch.Reply reply = new Dispatch.Reply(200);
        if (!originAllowed(origin) || !containsIgnoreCase(allowMethods, requestMethod)) {
            return reply;
        }
        List<String> headers = new ArrayList<>();
        if (requestHeaders != null) {
            for (String header : requestHeaders.split(",")) {
                if (!header.trim().isEmpty()) {
                    headers.add(header.trim());
                }
            }
        }
        for (String header : headers) {
            if (!containsIgnoreCase(allowHeaders, header)) {
                return reply;
            }
        }
        reply.headers.set("Access-Control-Allow-Origin", origin);
        reply.headers.set("Vary", "Origin");
        if (allowCredentials) {
            reply.headers.set("Access-Control-Allow-Credentials", "true");
        }
        reply.headers.set("Access-Control-Allow-Methods", allowMethods.contains("*") ? requestMethod
                : String.join(", ", allowMethods).toUpperCase(Locale.ROOT));
        if (!headers.isEmpty()) {
            reply.headers.set("Access-Control-Allow-Headers", allowHeaders.contains("*") ? String.join(", ", headers)
                    : String.join(", ", allowHeaders));
        }
        if (maxAge >= 0) {
            reply.headers.set("Access-Control-Max-Age", String.valueOf(maxAge));
        }
        return reply;
    }

    /** Adds the CORS headers of an actual request from an allowed origin. */
    void decorate(Dispatch.Reply reply, String origin) {
        if (origin == null || !originAllowed(origin)) {
            return;
        }
        reply.headers.set("Access-Control-Allow-Origin", origin);
        reply.headers.add("Vary", "Origin");
        if (allowCredentials) {
            reply.headers.set("Access-Control-Allow-Credentials", "true");
        }
        if (!exposeHeaders.isEmpty()) {
            reply.headers.set("Access-Control-Expose-Headers", String.join(", ", exposeHeaders));
        }
    }
}
