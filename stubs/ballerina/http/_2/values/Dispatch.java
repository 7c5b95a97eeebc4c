// Stand-in helper for the http module's listener: finds the resource method of an attached service for a request
// (accessor and resource path), builds its arguments from the parameter types, and turns what it returns (a Response,
// a status code record, an error, a payload) into an HTTP reply.
package ballerina.http._2.values;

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
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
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

    /** A resource found for a request; or, when none was, the accessors that the path has (405 rather than 404). */
    public static final class Match {
        public final BResourceMethodType method;
        public final Set<String> allowedMethods;

        Match(BResourceMethodType method, Set<String> allowedMethods) {
            this.method = method;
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

    /**
     * The resource of the service for an accessor (lower case) and the path below the base path: the one whose
     * resource path is that path ("." or no segments being the base path itself).
     */
    public static Match find(BObject service, String accessor, List<String> rest) {
        Type type = TypeChecker.getType(service);
        ResourceMethodType[] resources = type instanceof BServiceType ? ((BServiceType) type).getResourceMethods()
                : new ResourceMethodType[0];
        BResourceMethodType found = null;
        Set<String> allowed = new LinkedHashSet<>();
        for (ResourceMethodType r : resources) {
            BResourceMethodType resource = (BResourceMethodType) r;
            List<String> path = resource.getResourcePath() == null ? List.of()
                    : Arrays.asList(resource.getResourcePath());
            // Only literal segments match here, so a path-parameter or rest-parameter segment
            // never matches, unlike the http module, which binds them.
            if (!(path.equals(List.of(".")) ? rest.isEmpty() : path.equals(rest))) {
                continue;
            }
            allowed.add(resource.getAccessor().toUpperCase(Locale.ROOT));
            if (resource.getAccessor().equalsIgnoreCase(accessor)) {
                found = resource;
            }
        }
        return new Match(found, allowed);
    }

    /**
     * The arguments of a resource call, by parameter type: the request context and the request. A parameter of any
     * other type gives a 500 Reply.
     */
    public static Object buildArgs(BResourceMethodType method, $Request request, BObject requestContext) {
        Parameter[] parameters = method.getType().getParameters();
        Object[] args = new Object[parameters.length];
        // Only the request context and request are bound here; the http module also binds
        // http:Caller, path, query, header and payload parameters, which here give the 500.
        for (int i = 0; i < parameters.length; i++) {
            if (TypeChecker.checkIsType(requestContext, parameters[i].type)) {
                args[i] = requestContext;
            } else if (TypeChecker.checkIsType(request, parameters[i].type)) {
                args[i] = request;
            } else {
                return Reply.text(500, "unsupported parameter '" + parameters[i].name + "' of resource '"
                        + method.getName() + "'");
            }
        }
        return args;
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

    /**
     * The reply for what a resource returned: a Response as it is; an error as a 500 with its message; a status code
     * record (such as http:InternalServerError) with its status, body, headers and media type; anything else as a
     * 200 payload.
     */
    public static Reply toReply(Strand strand, Object result) {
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
        return payloadReply(200, strand, result, null);
    }

    /** A reply with a payload: a string as text, other anydata as JSON; none for nil. */
    private static Reply payloadReply(int status, Strand strand, Object payload, String mediaType) {
        Reply reply = new Reply(status);
        if (payload == null) {
            return reply;
        }
        String type;
        if (payload instanceof BString) {
            reply.body = ((BString) payload).getValue().getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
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
}
