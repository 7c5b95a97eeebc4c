// Stand-in helper for the http module's listener: finds the resource method of an attached service for a request
// (accessor and resource path), builds its arguments from the parameter types, and turns what it returns (a Response,
// a status code record, an error, a payload) into an HTTP reply.
package ballerina.http._2.values;

import ballerina.io._1.values.Bytes;
import ballerina.mime._2.values.Headers;
import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.util.Callback;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Dispatch {

    private static final BString STATUS = StringUtils.fromString("status");
    private static final BString BODY = StringUtils.fromString("body");
    private static final BString HEADERS = StringUtils.fromString("headers");
    private static final BString MEDIA_TYPE = StringUtils.fromString("mediaType");

    private Dispatch() {
    }

    /** An HTTP reply to write: status, headers and body (null for none). */
    public static final class Reply {
        public int status;
        public final Headers headers = new Headers();
        public byte[] body;

        public Reply(int status) {
            this.status = status;
        }

        public static Reply text(int status, String text) {
            Reply reply = new Reply(status);
            reply.body = text.getBytes(StandardCharsets.UTF_8);
            reply.headers.set("Content-Type", "text/plain");
            return reply;
        }
    }

    /** A resource found for a request, with the values of its path parameters; or why none was. */
    public static final class Match {
        public final BResourceMethodType method;
        public final List<String> pathParams;
        /** Some resource has the path but not the accessor (405 rather than 404). */
        public final boolean pathExists;
        public final Set<String> allowedMethods;

        Match(BResourceMethodType method, List<String> pathParams, boolean pathExists, Set<String> allowedMethods) {
            this.method = method;
            this.pathParams = pathParams;
            this.pathExists = pathExists;
            this.allowedMethods = allowedMethods;
        }
    }

    /** The segments of a path, without empty ones. */
    public static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        if (path != null) {
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    out.add(segment);
                }
            }
        }
        return out;
    }

    /** The base path segments of an attach name: a string, a string[] or nil. */
    public static List<String> basePath(Object name) {
        List<String> out = new ArrayList<>();
        for (String part : Values.strings(name)) {
            out.addAll(segments(part));
        }
        return out;
    }

    /** The resource methods of a service object (none when its type is not a service type). */
    public static ResourceMethodType[] resources(BObject service) {
        Type type = TypeChecker.getType(service);
        return type instanceof BServiceType ? ((BServiceType) type).getResourceMethods() : new ResourceMethodType[0];
    }

    /**
     * The resource of the service for an accessor (lower case) and the path below the base path. A literal segment
     * beats a path parameter; "." or no segments is the base path itself.
     */
    public static Match find(BObject service, String accessor, List<String> rest) {
        BResourceMethodType best = null;
        List<String> bestParams = null;
        int bestScore = -1;
        boolean pathExists = false;
        Set<String> allowed = new LinkedHashSet<>();
        for (ResourceMethodType r : resources(service)) {
            BResourceMethodType resource = (BResourceMethodType) r;
            List<String> params = new ArrayList<>();
            int score = matchPath(resource.getResourcePath(), rest, params);
            if (score < 0) {
                continue;
            }
            pathExists = true;
            allowed.add(resource.getAccessor().toUpperCase(Locale.ROOT));
            boolean accessorMatches = resource.getAccessor().equalsIgnoreCase(accessor)
                    || resource.getAccessor().equals("default");
            if (accessorMatches && score > bestScore) {
                best = resource;
                bestParams = params;
                bestScore = score;
            }
        }
        return new Match(best, bestParams, pathExists, allowed);
    }

    /** -1 when the resource path does not match, else the number of literal segments matched. */
    private static int matchPath(String[] resourcePath, List<String> rest, List<String> params) {
        String[] path = resourcePath == null ? new String[0] : resourcePath;
        if (path.length == 0 || path.length == 1 && ".".equals(path[0])) {
            return rest.isEmpty() ? 0 : -1;
        }
        int score = 0;
        for (int i = 0; i < path.length; i++) {
            if ("**".equals(path[i])) {
                params.add(String.join("/", rest.subList(Math.min(i, rest.size()), rest.size())));
                return score;
            }
            if (i >= rest.size()) {
                return -1;
            }
            if ("*".equals(path[i])) {
                params.add(rest.get(i));
            } else if (path[i].equals(rest.get(i))) {
                score++;
            } else {
                return -1;
            }
        }
        return path.length == rest.size() ? score : -1;
    }

    /**
     * The arguments of a resource call: the path parameters first, then by parameter type the request context, the
     * request, or the query parameter of the parameter's name. A value that can't be converted gives a 400 Reply.
     */
    public static Object buildArgs(BResourceMethodType method, List<String> pathParams, $Request request,
                                   BObject requestContext) {
        Parameter[] parameters = method.getType().getParameters();
        Object[] args = new Object[parameters.length];
        int p = 0;
        for (int i = 0; i < parameters.length; i++) {
            Parameter parameter = parameters[i];
            if (p < pathParams.size()) {
                Object converted = convert(pathParams.get(p++), parameter.type);
                if (converted == null) {
                    return Reply.text(400, "error in casting path parameter : '" + parameter.name + "'");
                }
                args[i] = converted;
            } else if (requestContext != null && TypeChecker.checkIsType(requestContext, parameter.type)) {
                args[i] = requestContext;
            } else if (TypeChecker.checkIsType(request, parameter.type)) {
                args[i] = request;
            } else {
                String raw = request.queryParam(parameter.name);
                if (raw == null) {
                    if (!TypeChecker.checkIsType(null, parameter.type) && !parameter.isDefault) {
                        return Reply.text(400, "no query param value found for '" + parameter.name + "'");
                    }
                    args[i] = null;
                } else {
                    Object converted = convert(raw, parameter.type);
                    if (converted == null) {
                        return Reply.text(400, "error in casting query param : '" + parameter.name + "'");
                    }
                    args[i] = converted;
                }
            }
        }
        return args;
    }

    /** A path or query text as a value of the type (string, int, float, decimal, boolean); null when it won't go. */
    static Object convert(String raw, Type type) {
        Type t = type;
        while (t instanceof BTypeReferenceType || t instanceof BIntersectionType) {
            t = t instanceof BTypeReferenceType ? ((BTypeReferenceType) t).getReferredType()
                    : ((BIntersectionType) t).getEffectiveType() != null
                    && ((BIntersectionType) t).getEffectiveType() != t
                    ? ((BIntersectionType) t).getEffectiveType() : ((BIntersectionType) t).getConstituentTypes()[0];
        }
        if (t instanceof BUnionType) {
            for (Type member : ((BUnionType) t).getMemberTypes()) {
                if (member.getTag() != BType.NULL) {
                    Object converted = convert(raw, member);
                    if (converted != null) {
                        return converted;
                    }
                }
            }
            return null;
        }
        try {
            switch (t == null ? BType.STRING : t.getTag()) {
                case BType.INT:
                    return Long.parseLong(raw);
                case BType.FLOAT:
                    return Double.parseDouble(raw);
                case BType.DECIMAL:
                    return new DecimalValue(raw);
                case BType.BOOLEAN:
                    if (raw.equalsIgnoreCase("true") || raw.equalsIgnoreCase("false")) {
                        return Boolean.parseBoolean(raw.toLowerCase(Locale.ROOT));
                    }
                    return null;
                default:
                    BString value = StringUtils.fromString(raw);
                    return TypeChecker.checkIsType(value, type) ? value : null;
            }
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Calls a method of a service object; a panic comes back as the ErrorValue it threw. */
    public static Object invoke(Strand strand, BObject service, String methodName, Object[] args) {
        try {
            return service.call(strand, methodName, args);
        } catch (ErrorValue e) {
            return e;
        } catch (RuntimeException | StackOverflowError e) {
            return Values.error(PredefinedTypes.TYPE_ERROR, Values.messageOf(e));
        }
    }

    /** The reply for what a resource returned. */
    public static Reply toReply(Strand strand, Object result, String httpMethod) {
        if (result instanceof $Response) {
            $Response response = ($Response) result;
            Reply reply = new Reply((int) response.statusCode());
            for (String[] field : response.headers().all()) {
                reply.headers.add(field[0], field[1]);
            }
            reply.body = response.body;
            return reply;
        }
        if (result instanceof ErrorValue) {
            return Reply.text(500, String.valueOf(((ErrorValue) result).getErrorMessage()));
        }
        if (result == null) {
            return new Reply(202);
        }
        if (result instanceof MapValueImpl && ((MapValueImpl<?, ?>) result).get(STATUS) instanceof $StatusCode) {
            MapValueImpl<?, ?> record = (MapValueImpl<?, ?>) result;
            Reply reply = payloadReply((int) (($StatusCode) record.get(STATUS)).getCode(), strand, record.get(BODY),
                    Values.str(record.get(MEDIA_TYPE)));
            Object headers = record.get(HEADERS);
            if (headers instanceof Map) {
                for (Map.Entry<?, ?> header : ((Map<?, ?>) headers).entrySet()) {
                    for (String value : Values.strings(header.getValue())) {
                        reply.headers.add(header.getKey().toString(), value);
                    }
                }
            }
            return reply;
        }
        return payloadReply("POST".equalsIgnoreCase(httpMethod) ? 201 : 200, strand, result, null);
    }

    private static Reply payloadReply(int status, Strand strand, Object payload, String mediaType) {
        Reply reply = new Reply(status);
        if (payload == null) {
            return reply;
        }
        String type;
        if (payload instanceof BString) {
            reply.body = ((BString) payload).getValue().getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        } else if (Bytes.isByteArray(payload)) {
            reply.body = Bytes.toBytes(payload);
            type = "application/octet-stream";
        } else {
            reply.body = Values.toJson(strand, payload).getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        }
        reply.headers.set("Content-Type", mediaType != null ? mediaType : type);
        return reply;
    }

    /** Writes a reply as the response to a Jetty request and completes the callback. */
    public static void write(Reply reply, Response response, Callback callback, boolean head) {
        response.setStatus(reply.status);
        for (String[] field : reply.headers.all()) {
            if (!field[0].equalsIgnoreCase("Content-Length")) {
                response.getHeaders().add(field[0], field[1]);
            }
        }
        byte[] body = reply.body == null ? new byte[0] : reply.body;
        response.getHeaders().put("Content-Length", String.valueOf(body.length));
        response.write(true, head ? ByteBuffer.allocate(0) : ByteBuffer.wrap(body), callback);
    }

    static String joinUpper(Set<String> methods) {
        return String.join(", ", methods.isEmpty() ? Arrays.asList("OPTIONS") : methods);
    }
}
