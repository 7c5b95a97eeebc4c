// Stand-in for the websocket module's Listener object: takes the WebSocket upgrade requests that arrive on the port of
// the http listener it is made on, asks the attached upgrade service for the websocket service of the new connection,
// and upgrades with Jetty's WebSocket core.
package ballerina.websocket._2.values;

import ballerina.http._2.types.error_types.HeaderNotFoundError;
import ballerina.http._2.types.object_types.RequestContext;
import ballerina.http._2.values.$Request;
import ballerina.http._2.values.$RequestContext;
import ballerina.http._2.values.$Response;
import ballerina.http._2.values.Dispatch;
import ballerina.http._2.values.UpgradeEndpoint;
import ballerina.mime._2.values.Values;
import ballerina.websocket._2.types.error_types.UpgradeError;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.websocket.core.Configuration;
import org.eclipse.jetty.websocket.core.FrameHandler;
import org.eclipse.jetty.websocket.core.WebSocketComponents;
import org.eclipse.jetty.websocket.core.server.Handshaker;
import org.eclipse.jetty.websocket.core.server.ServerUpgradeRequest;
import org.eclipse.jetty.websocket.core.server.ServerUpgradeResponse;
import org.eclipse.jetty.websocket.core.server.WebSocketNegotiator;
import org.eclipse.jetty.websocket.core.server.WebSocketServerComponents;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Unlike the module's Listener, whose init also accepts a port of its own and listener settings,
 * this one needs an http listener as its first init argument (cast straight to one) and ignores
 * any further arguments. It serves upgrades only on that listener's port, through the upgrade
 * endpoint hook.
 */
public class $Listener extends AbstractObjectValue implements UpgradeEndpoint {

    /** An upgrade service attached at a base path. */
    private static final class Attached {
        final BObject service;
        final List<String> basePath;

        Attached(BObject service, List<String> basePath) {
            this.service = service;
            this.basePath = basePath;
        }
    }

    private final List<Attached> services = new CopyOnWriteArrayList<>();
    private final Set<WsConnection> open = ConcurrentHashMap.newKeySet();
    private final Handshaker handshaker = Handshaker.newInstance();
    private ballerina.http._2.values.$Listener httpListener;
    private WebSocketComponents components;

    public $Listener(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                httpListener = (ballerina.http._2.values.$Listener) args[0];
                components = WebSocketServerComponents.ensureWebSocketComponents(httpListener.getServer());
                httpListener.addUpgradeEndpoint(this);
                return null;
            case "attach":
                services.add(new Attached((BObject) args[0], Dispatch.basePath(Values.arg(args, 1))));
                return null;
            case "detach":
                services.removeIf(attached -> attached.service == args[0]);
                return null;
            case "start":
            case "gracefulStop":
            case "immediateStop":
                // the http listener whose port this one shares starts and stops it (and its connections)
                return null;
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

    @Override
    public boolean upgrade(Request request, Response response, Callback callback, $Request inbound, List<String> path)
            throws Exception {
        Attached target = null;
        Dispatch.Match match = null;
        for (Attached attached : services) {
            List<String> base = attached.basePath;
            if (base.size() <= path.size() && path.subList(0, base.size()).equals(base)
                    && (target == null || base.size() > target.basePath.size())) {
                Dispatch.Match found = Dispatch.find(attached.service, "get", path.subList(base.size(), path.size()));
                if (found.method != null) {
                    target = attached;
                    match = found;
                }
            }
        }
        if (target == null) {
            return false;
        }
        if (!handshaker.isWebSocketUpgradeRequest(request)) {
            Dispatch.write(Dispatch.Reply.text(400, "not a valid WebSocket upgrade request"), response, callback,
                    false);
            return true;
        }
        Object args = Dispatch.buildArgs(match.method, inbound, new $RequestContext(RequestContext.get()));
        if (args instanceof Dispatch.Reply) {
            Dispatch.write((Dispatch.Reply) args, response, callback, false);
            return true;
        }
        Strand strand = httpListener.newStrand();
        Object result = Dispatch.invoke(strand, target.service, match.method.getName(), (Object[]) args);
        if (result instanceof ErrorValue) {
            ErrorValue error = (ErrorValue) result;
            int status = TypeChecker.checkIsType(error, UpgradeError.get())
                    || TypeChecker.checkIsType(error, HeaderNotFoundError.get()) ? 400 : 500;
            Dispatch.write(Dispatch.Reply.text(status, String.valueOf(error.getErrorMessage())), response, callback,
                    false);
            return true;
        }
        if (result instanceof $Response || !(result instanceof BObject)) {
            Dispatch.write(Dispatch.toReply(strand, result), response, callback, false);
            return true;
        }
        BObject wsService = (BObject) result;
        String protocol = chooseProtocol(request.getHeaders().get("Sec-WebSocket-Protocol"), target.service);
        WsConnection connection = new WsConnection(wsService, httpListener.scheduler(), open);
        WebSocketNegotiator negotiator = new WebSocketNegotiator() {
            @Override
            public FrameHandler negotiate(ServerUpgradeRequest upgradeRequest, ServerUpgradeResponse upgradeResponse,
                                          Callback negotiationCallback) {
                if (protocol != null) {
                    upgradeResponse.setAcceptedSubProtocol(protocol);
                }
                return connection;
            }

            @Override
            public void customize(Configuration configuration) {
                configuration.setIdleTimeout(Duration.ZERO);
                // All three size limits are fixed at 16 MiB and the service's ServiceConfig
                // maxFrameSize is never read, unlike the module, where that setting (65536 bytes
                // by default) bounds incoming frames.
                configuration.setMaxFrameSize(16L * 1024 * 1024);
                configuration.setMaxTextMessageSize(16L * 1024 * 1024);
                configuration.setMaxBinaryMessageSize(16L * 1024 * 1024);
                configuration.setAutoFragment(true);
            }
        };
        if (!handshaker.upgradeRequest(negotiator, request, response, callback, components, negotiator)) {
            Dispatch.write(Dispatch.Reply.text(400, "WebSocket upgrade failed"), response, callback, false);
        }
        return true;
    }

    @Override
    public void goingAway(long timeoutMillis) {
        CompletableFuture<?>[] closing = open.stream().map(WsConnection::goAway).toArray(CompletableFuture[]::new);
        try {
            CompletableFuture.allOf(closing).get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // the server's stop ends the connections still open
        }
    }

    /**
     * The sub-protocol to accept: the first offered one that the websocket ServiceConfig of the upgrade service lists;
     * null when none is.
     */
    private static String chooseProtocol(String offeredHeader, BObject upgradeService) {
        Object config = ((BType) TypeChecker.getType(upgradeService)).getAnnotation(WsConnection.SERVICE_CONFIG);
        List<String> accepted = Values.strings(Values.field(config, "subProtocols"));
        if (offeredHeader != null) {
            for (String p : offeredHeader.split(",")) {
                if (accepted.contains(p.trim())) {
                    return p.trim();
                }
            }
        }
        return null;
    }
}
