// Stand-in for the http module's Listener object: an HTTP server (Jetty 12) on one port that dispatches each request
// to the resource of the service attached at the request's base path, and offers WebSocket upgrade requests to the
// websocket listeners that share its port.
package ballerina.http._2.values;

import ballerina.http._2.types.error_types.ListenerError;
import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.types.object_types.RequestContext;
import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import org.eclipse.jetty.http.HttpField;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.GracefulHandler;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.util.thread.QueuedThreadPool;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * $init$ builds the Jetty server, connector and handler but binds nothing; start and stop are
 * synchronized and guarded by the started flag, so repeated calls just return null. attach rejects
 * a second, different service at an equal base path, and detach removes a service by identity.
 * serve first offers WebSocket or CONNECT requests to the upgrade endpoints in turn, then dispatch
 * picks the service with the longest matching base path and the resource for the remaining
 * segments, looking HEAD up as get. The body is read only once a resource matches, and the
 * resource runs on a fresh strand. CORS preflights are answered before resource lookup, and CORS
 * headers are added to the service's dispatched replies. Any exception is a 500 reply unless the
 * response is already committed.
 */
public class $Listener extends AbstractObjectValue {

    /** A service attached at a base path, with its CORS settings. */
    private static final class Attached {
        final BObject service;
        final List<String> basePath;
        final Cors cors;

        Attached(BObject service, List<String> basePath, Cors cors) {
            this.service = service;
            this.basePath = basePath;
            this.cors = cors;
        }
    }

    private final List<Attached> services = new CopyOnWriteArrayList<>();
    private final List<UpgradeEndpoint> upgradeEndpoints = new CopyOnWriteArrayList<>();
    private Object config;
    private int port;
    private long gracefulStopMillis;
    private Scheduler scheduler;
    private Server server;
    private ServerConnector connector;
    private boolean started;

    public $Listener(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    /** The Jetty server (made by $init$, started by start). */
    public Server getServer() {
        return server;
    }

    public Scheduler scheduler() {
        return scheduler;
    }

    public void addUpgradeEndpoint(UpgradeEndpoint endpoint) {
        upgradeEndpoints.add(endpoint);
    }

    /** A new strand to run a service method on. */
    public Strand newStrand() {
        return new Strand(scheduler);
    }

    private Object init(Strand strand, Object portValue, Object configValue) {
        scheduler = strand != null && strand.scheduler != null ? strand.scheduler : new Scheduler();
        config = configValue;
        port = ((Number) portValue).intValue();
        String configuredHost = Values.str(Values.field(configValue, "host"));
        String host = configuredHost == null || configuredHost.isEmpty() ? "0.0.0.0" : configuredHost;
        long idleMillis = Values.millis(Values.field(configValue, "timeout"), 60000);
        // Only host, timeout and gracefulStopTimeout are read from the config, so settings such as
        // secureSocket have no effect here, whereas the http module's Listener applies them and
        // serves HTTPS when a secureSocket is given.
        gracefulStopMillis = Values.millis(Values.field(configValue, "gracefulStopTimeout"), 0);
        if (port < 0 || port > 65535) {
            return Values.error(ListenerError.get(), "invalid port: " + port);
        }
        QueuedThreadPool threads = new QueuedThreadPool();
        threads.setName("http-listener-" + port);
        server = new Server(threads);
        connector = new ServerConnector(server);
        connector.setHost(host);
        connector.setPort(port);
        connector.setIdleTimeout(idleMillis > 0 ? idleMillis : 60000);
        server.addConnector(connector);
        server.setHandler(new GracefulHandler(new Handler.Abstract() {
            @Override
            public boolean handle(org.eclipse.jetty.server.Request request, Response response, Callback callback) {
                serve(request, response, callback);
                return true;
            }
        }));
        return null;
    }

    private synchronized Object start() {
        if (started) {
            return null;
        }
        try {
            server.setStopTimeout(Math.max(gracefulStopMillis, 0));
            server.start();
            started = true;
            return null;
        } catch (Exception e) {
            try {
                server.stop();
            } catch (Exception ignored) {
                // already failed to start
            }
            return Values.error(ListenerError.get(), "failed to start the listener on port " + port + ": "
                    + Values.messageOf(e));
        }
    }

    private synchronized Object stop(boolean graceful) {
        if (!started) {
            return null;
        }
        started = false;
        try {
            long grace = Math.max(gracefulStopMillis, 1000);
            if (graceful) {
                upgradeEndpoints.forEach(endpoint -> endpoint.goingAway(grace));
            }
            server.setStopTimeout(graceful ? grace : 0);
            server.stop();
        } catch (java.util.concurrent.TimeoutException e) {
            // The grace period ended with connections still open (idle keep-alive ones); the server
            // has closed them and stopped.
            return null;
        } catch (Exception e) {
            return Values.error(ListenerError.get(), "failed to stop the listener: " + Values.messageOf(e));
        }
        return null;
    }

    private synchronized Object attach(BObject service, Object name) {
        List<String> basePath = Dispatch.basePath(name);
        for (Attached attached : services) {
            if (attached.basePath.equals(basePath) && attached.service != service) {
                return Values.error(ListenerError.get(), "service registration failed: two services have the same "
                        + "basePath : '/" + String.join("/", basePath) + "'");
            }
        }
        services.add(new Attached(service, basePath, Cors.of(service)));
        return null;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return init(strand, args[0], Values.arg(args, 1));
            case "attach":
                return attach((BObject) args[0], Values.arg(args, 1));
            case "detach":
                services.removeIf(attached -> attached.service == args[0]);
                return null;
            case "start":
                return start();
            case "gracefulStop":
                return stop(true);
            case "immediateStop":
                return stop(false);
            case "getConfig":
                return config;
            case "getPort":
                return (long) (connector != null && connector.getLocalPort() > 0 ? connector.getLocalPort() : port);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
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

    /** The Request object of a Jetty request, without its body. */
    private static $Request inbound(org.eclipse.jetty.server.Request request) {
        $Request inbound = new $Request(Request.get());
        for (HttpField field : request.getHeaders()) {
            inbound.headers().add(field.getName(), field.getValue());
        }
        inbound.setQueryParams(parseQuery(request.getHttpURI().getQuery()));
        return inbound;
    }

    private static Map<String, List<String>> parseQuery(String query) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /** Serves one request; any failure is a 500 reply. */
    private void serve(org.eclipse.jetty.server.Request request, Response response, Callback callback) {
        boolean head = "HEAD".equalsIgnoreCase(request.getMethod());
        try {
            List<String> path = Dispatch.segments(request.getHttpURI().getDecodedPath());
            $Request inbound = inbound(request);
            if (!upgradeEndpoints.isEmpty() && isUpgrade(request)) {
                for (UpgradeEndpoint endpoint : upgradeEndpoints) {
                    if (endpoint.upgrade(request, response, callback, inbound, path)) {
                        return;
                    }
                }
            }
            Dispatch.write(dispatch(request, inbound, path), response, callback, head);
        } catch (Throwable t) {
            if (!response.isCommitted()) {
                Dispatch.write(Dispatch.Reply.text(500, Values.messageOf(t)), response, callback, head);
            } else {
                callback.failed(t);
            }
        }
    }

    private static boolean isUpgrade(org.eclipse.jetty.server.Request request) {
        String upgrade = request.getHeaders().get("Upgrade");
        return upgrade != null && upgrade.toLowerCase(Locale.ROOT).contains("websocket")
                || "CONNECT".equalsIgnoreCase(request.getMethod());
    }

    /** The service attached at the longest base path that prefixes the path, or null. */
    private Attached serviceFor(List<String> path) {
        Attached best = null;
        for (Attached attached : services) {
            List<String> base = attached.basePath;
            if (base.size() <= path.size() && path.subList(0, base.size()).equals(base)
                    && (best == null || base.size() > best.basePath.size())) {
                best = attached;
            }
        }
        return best;
    }

    private Dispatch.Reply dispatch(org.eclipse.jetty.server.Request request, $Request inbound, List<String> path)
            throws Exception {
        Attached attached = serviceFor(path);
        if (attached == null) {
            return Dispatch.Reply.text(404, "no matching service found for path : " + request.getHttpURI().getPath());
        }
        String method = request.getMethod().toUpperCase(Locale.ROOT);
        String origin = request.getHeaders().get("Origin");
        if (attached.cors != null && origin != null && method.equals("OPTIONS")
                && request.getHeaders().get("Access-Control-Request-Method") != null) {
            return attached.cors.preflight(origin, request.getHeaders().get("Access-Control-Request-Method"),
                    request.getHeaders().get("Access-Control-Request-Headers"));
        }
        List<String> rest = path.subList(attached.basePath.size(), path.size());
        Dispatch.Match match = Dispatch.find(attached.service, method.equals("HEAD") ? "get" : method.toLowerCase(
                Locale.ROOT), rest);
        Dispatch.Reply reply;
        if (match.method == null) {
            if (match.allowedMethods.isEmpty()) {
                reply = Dispatch.Reply.text(404, "no matching resource found for path : "
                        + request.getHttpURI().getPath() + " , method : " + method);
            } else if (method.equals("OPTIONS")) {
                reply = new Dispatch.Reply(204);
                reply.headers.set("Allow", String.join(", ", match.allowedMethods));
            } else {
                reply = Dispatch.Reply.text(405, "Method not allowed");
                reply.headers.set("Allow", String.join(", ", match.allowedMethods));
            }
        } else {
            inbound.setBody(Content.Source.asInputStream(request).readAllBytes());
            $RequestContext context = new $RequestContext(RequestContext.get());
            Object args = Dispatch.buildArgs(match.method, inbound, context);
            if (args instanceof Dispatch.Reply) {
                reply = (Dispatch.Reply) args;
            } else {
                Object result = Dispatch.invoke(newStrand(), attached.service, match.method.getName(),
                        (Object[]) args);
                reply = Dispatch.toReply(newStrand(), result);
            }
        }
        if (attached.cors != null) {
            attached.cors.decorate(reply, origin);
        }
        return reply;
    }
}
