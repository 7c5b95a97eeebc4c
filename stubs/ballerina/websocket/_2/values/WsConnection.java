// Stand-in for the websocket module's server side of one connection: the Jetty frame handler that joins fragments
// into messages and dispatches them, one at a time and in order, to the remote methods of the websocket service that
// the upgrade returned (by the message's "type" field), then writes what those methods return.
package ballerina.websocket._2.values;

import ballerina.lang_0046value._0.value;
import ballerina.mime._2.values.Values;
import ballerina.websocket._2.types.error_types.ConnectionClosureError;
import ballerina.websocket._2.types.object_types.Caller;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.websocket.core.CloseStatus;
import org.eclipse.jetty.websocket.core.CoreSession;
import org.eclipse.jetty.websocket.core.Frame;
import org.eclipse.jetty.websocket.core.FrameHandler;
import org.eclipse.jetty.websocket.core.OpCode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Joins fragments into whole messages and queues them, together with errors and the close, for one
 * dispatching thread per connection, which routes each to a remote method of the websocket
 * service. Unlike the module, a plain text or binary message is routed only to onMessage, and
 * pings and pongs never reach the service.
 */
public class WsConnection implements FrameHandler {

    static final BString SERVICE_CONFIG = StringUtils.fromString("ballerina/websocket:2:ServiceConfig");
    private static final BString DISPATCHER_CONFIG = StringUtils.fromString("ballerina/websocket:2:DispatcherConfig");
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString STATUS = StringUtils.fromString("status");
    private static final BString REASON = StringUtils.fromString("reason");

    /** Something that happened on the connection, handled by the dispatching thread in arrival order. */
    private static final class Event {
        final byte kind;
        final byte[] data;
        final CloseStatus close;
        final Throwable error;

        Event(byte kind, byte[] data, CloseStatus close, Throwable error) {
            this.kind = kind;
            this.data = data;
            this.close = close;
            this.error = error;
        }
    }

    private static final byte ERROR_EVENT = 100;

    private final BObject service;
    private final Scheduler scheduler;
    private final long idleMillis;
    private final String id = UUID.randomUUID().toString();
    /** The listener's open connections, which this one is among from its opening to its closing. */
    private final Set<WsConnection> open;
    private final $Caller caller;
    private final LinkedBlockingQueue<Event> events = new LinkedBlockingQueue<>();
    private final CompletableFuture<CloseStatus> closed = new CompletableFuture<>();
    private final ByteArrayOutputStream fragments = new ByteArrayOutputStream();
    private byte messageOpCode = OpCode.UNDEFINED;
    private volatile CoreSession session;

    public WsConnection(BObject service, Scheduler scheduler, Set<WsConnection> open) {
        this.service = service;
        this.scheduler = scheduler;
        this.open = open;
        Object config = ((BType) TypeChecker.getType(service)).getAnnotation(SERVICE_CONFIG);
        this.idleMillis = Values.millis(Values.field(config, "idleTimeout"), 0);
        this.caller = new $Caller(Caller.get(), this);
    }

    private boolean isOpen() {
        CoreSession s = session;
        return s != null && s.isOutputOpen() && !closed.isDone();
    }

    // ---- Jetty side -------------------------------------------------------------------------------------------

    @Override
    public void onOpen(CoreSession coreSession, Callback callback) {
        session = coreSession;
        open.add(this);
        callback.succeeded();
        Thread dispatcher = new Thread(this::dispatchLoop, "websocket-" + id);
        dispatcher.setDaemon(true);
        dispatcher.start();
        coreSession.demand();
    }

    @Override
    public void onFrame(Frame frame, Callback callback) {
        byte opCode = frame.getOpCode();
        byte[] payload = bytes(frame.getPayload());
        switch (opCode) {
            case OpCode.TEXT:
            case OpCode.BINARY:
            case OpCode.CONTINUATION:
                if (opCode != OpCode.CONTINUATION) {
                    messageOpCode = opCode;
                    fragments.reset();
                }
                fragments.write(payload, 0, payload.length);
                if (frame.isFin()) {
                    events.add(new Event(messageOpCode, fragments.toByteArray(), null, null));
                    fragments.reset();
                }
                break;
            case OpCode.PING:
                // Every ping is answered here with a pong carrying the same payload and is not
                // passed to the service, while the module passes pings to a declared onPing. Pong
                // frames fall to the default branch and are dropped, where the module would call a
                // declared onPong.
                session.sendFrame(new Frame(OpCode.PONG).setPayload(ByteBuffer.wrap(payload)), Callback.NOOP, false);
                break;
            default:
                break;
        }
        callback.succeeded();
        if (opCode != OpCode.CLOSE) {
            session.demand();
        }
    }

    @Override
    public void onError(Throwable cause, Callback callback) {
        events.add(new Event(ERROR_EVENT, null, null, cause));
        callback.succeeded();
    }

    @Override
    public void onClosed(CloseStatus closeStatus, Callback callback) {
        open.remove(this);
        closed.complete(closeStatus);
        events.add(new Event(OpCode.CLOSE, null, closeStatus, null));
        callback.succeeded();
    }

    private static byte[] bytes(ByteBuffer buffer) {
        if (buffer == null) {
            return new byte[0];
        }
        ByteBuffer copy = buffer.slice();
        byte[] out = new byte[copy.remaining()];
        copy.get(out);
        return out;
    }

    // ---- writing (used by the Caller and for results) ---------------------------------------------------------

    /** Writes a language value: a string as the text, other anydata as JSON text. */
    Object write(Strand strand, Object data) {
        String text;
        try {
            text = data instanceof BString ? ((BString) data).getValue() : Values.toJson(strand, data);
        } catch (ErrorValue e) {
            return Values.error(ballerina.websocket._2.types.error_types.Error.get(), "Error occurred while writing: "
                    + e.getErrorMessage());
        }
        CoreSession s = session;
        if (s == null || !s.isOutputOpen() || closed.isDone()) {
            return Values.error(ConnectionClosureError.get(), "Connection closed");
        }
        Callback.Completable done = new Callback.Completable();
        // Every value goes out as a single text frame, and a byte[] is sent as JSON text, whereas
        // the module's writeMessage sends a byte[] as a binary frame.
        s.sendFrame(new Frame(OpCode.TEXT, text), done, false);
        try {
            done.get(60, TimeUnit.SECONDS);
            return null;
        } catch (Exception e) {
            return Values.error(closed.isDone() ? ConnectionClosureError.get()
                    : ballerina.websocket._2.types.error_types.Error.get(), "Failed to write: " + Values.messageOf(e));
        }
    }

    /** Closes with the code and reason, then waits up to the timeout for the peer's close frame. */
    Object close(Object statusCode, String reason, long timeoutMillis) {
        CoreSession s = session;
        if (s == null || closed.isDone()) {
            return null;
        }
        int code = statusCode instanceof Number ? ((Number) statusCode).intValue() : 1000;
        s.close(code, truncate(reason), Callback.NOOP);
        try {
            closed.get(Math.max(timeoutMillis, 1), TimeUnit.MILLISECONDS);
            return null;
        } catch (TimeoutException e) {
            s.abort();
            return Values.error(ballerina.websocket._2.types.error_types.Error.get(),
                    "Failed to close the connection: close frame not received within the timeout");
        } catch (Exception e) {
            return null;
        }
    }

    /** Starts the closing handshake with 1001 (going away); the future completes when the connection is closed. */
    CompletableFuture<CloseStatus> goAway() {
        CoreSession s = session;
        if (s != null && !closed.isDone()) {
            s.close(CloseStatus.SHUTDOWN, "Going Away", Callback.NOOP);
        }
        return closed;
    }

    /** A close reason fits in a control frame (123 bytes of UTF-8). */
    private static String truncate(String reason) {
        if (reason == null) {
            return null;
        }
        byte[] bytes = reason.getBytes(StandardCharsets.UTF_8);
        return bytes.length <= 123 ? reason : new String(bytes, 0, 120, StandardCharsets.UTF_8);
    }

    // ---- dispatching ------------------------------------------------------------------------------------------

    /** Handles the events until the connection is closed; nothing read for the idle timeout calls onIdleTimeout. */
    private void dispatchLoop() {
        boolean closeSeen = false;
        while (!closeSeen) {
            Event event;
            try {
                event = idleMillis > 0 ? events.poll(idleMillis, TimeUnit.MILLISECONDS) : events.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                if (event == null) {
                    callLifecycle("onIdleTimeout", null, null, null);
                } else if (event.kind == OpCode.CLOSE) {
                    closeSeen = true;
                    callLifecycle("onClose", (long) event.close.getCode(), event.close.getReason(), null);
                } else if (event.kind == ERROR_EVENT) {
                    callLifecycle("onError", null, null, Values.error(
                            ballerina.websocket._2.types.error_types.Error.get(), Values.messageOf(event.error)));
                } else {
                    dispatchMessage(event);
                }
            } catch (RuntimeException | StackOverflowError e) {
                close(1011, "Internal Server Error", 1000);
            }
        }
    }

    private BMethodType method(String name) {
        Type type = TypeChecker.getType(service);
        if (!(type instanceof BObjectType)) {
            return null;
        }
        for (BMethodType method : ((BObjectType) type).getMethods()) {
            if (method != null && method.getName().equals(name)) {
                return method;
            }
        }
        return null;
    }

    /** The remote method for a dispatcher value: the one annotated with it, else on + the value in camel case. */
    private BMethodType methodFor(String dispatcherValue) {
        Type type = TypeChecker.getType(service);
        if (type instanceof BObjectType) {
            for (BMethodType method : ((BObjectType) type).getMethods()) {
                if (method != null && dispatcherValue.equals(Values.str(
                        Values.field(method.getAnnotation(DISPATCHER_CONFIG), "dispatcherValue")))) {
                    return method;
                }
            }
        }
        StringBuilder name = new StringBuilder("on");
        boolean upper = true;
        for (char c : dispatcherValue.toCharArray()) {
            if (c == '_' || c == '-' || c == ' ') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        BMethodType method = method(name.toString());
        return method != null && !isLifecycle(method.getName()) ? method : null;
    }

    private static boolean isLifecycle(String name) {
        return name.equals("onOpen") || name.equals("onClose") || name.equals("onError")
                || name.equals("onIdleTimeout");
    }

    /**
     * A text message that is a JSON mapping with a string "type" goes to the remote method of that type; any other
     * message (not JSON, no type, binary, no such method) to onMessage. Parameters get the caller, the raw text or
     * the JSON message bound to their type (a failed binding goes to onError, else closes with 1003).
     */
    private void dispatchMessage(Event event) {
        Strand strand = new Strand(scheduler);
        boolean text = event.kind == OpCode.TEXT;
        String textData = new String(event.data, StandardCharsets.UTF_8);
        Object parsed = text ? value.fromJsonString(strand, StringUtils.fromString(textData)) : null;
        BMethodType method = null;
        if (parsed instanceof MapValueImpl && ((MapValueImpl<?, ?>) parsed).get(TYPE) instanceof BString) {
            method = methodFor(((MapValueImpl<?, ?>) parsed).get(TYPE).toString());
        }
        if (method == null) {
            // Unlike the module, onTextMessage and onBinaryMessage are not tried for a message
            // without a matching type. They are reached only when a JSON type value such as
            // "textMessage" maps to them by name.
            method = method("onMessage");
        }
        if (method == null) {
            return;
        }
        Parameter[] parameters = method.getType().getParameters();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            Type type = parameters[i].type;
            if (TypeChecker.checkIsType(caller, type)) {
                args[i] = caller;
            } else if (tagOf(type) == BType.STRING) {
                args[i] = StringUtils.fromString(textData);
            } else {
                // A binary message can bind only to a caller or string parameter here, its bytes
                // read as UTF-8. Any other parameter, byte[] included, fails binding, unlike the
                // module, which binds binary data to byte[].
                Object bound = !text ? Values.error(PredefinedTypes.TYPE_ERROR, "not a text message")
                        : parsed instanceof ErrorValue ? parsed
                        : value.cloneWithType(strand, parsed, new TypedescValueImpl(type));
                if (bound instanceof ErrorValue) {
                    ErrorValue error = Values.error(ballerina.websocket._2.types.error_types.Error.get(),
                            "data binding failed: " + ((ErrorValue) bound).getErrorMessage());
                    if (method("onError") != null) {
                        callLifecycle("onError", null, null, error);
                    } else {
                        close(1003, "data binding failed", 1000);
                    }
                    return;
                }
                args[i] = bound;
            }
        }
        handleResult(strand, invoke(strand, method.getName(), args), false);
    }

    private static int tagOf(Type type) {
        Type t = type;
        while (t instanceof BTypeReferenceType || t instanceof BIntersectionType) {
            if (t instanceof BTypeReferenceType) {
                t = ((BTypeReferenceType) t).getReferredType();
            } else {
                BIntersectionType intersection = (BIntersectionType) t;
                t = intersection.getEffectiveType() != null && intersection.getEffectiveType() != t
                        ? intersection.getEffectiveType() : intersection.getConstituentTypes()[0];
            }
        }
        return t == null ? -1 : t.getTag();
    }

    /** Calls a lifecycle method if the service declares it, binding the caller, code, reason and error. */
    private void callLifecycle(String name, Long code, String reason, ErrorValue error) {
        BMethodType method = method(name);
        if (method == null) {
            if (name.equals("onError") && error != null) {
                close(1011, error.getErrorMessage().getValue(), 1000);
            }
            return;
        }
        Strand strand = new Strand(scheduler);
        Parameter[] parameters = method.getType().getParameters();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            Type type = parameters[i].type;
            int tag = tagOf(type);
            if (TypeChecker.checkIsType(caller, type)) {
                args[i] = caller;
            } else if (tag == BType.ERROR) {
                args[i] = error;
            } else if (tag == BType.INT) {
                args[i] = code;
            } else if (tag == BType.STRING) {
                args[i] = StringUtils.fromString(reason);
            }
        }
        handleResult(strand, invoke(strand, name, args), name.equals("onError") || name.equals("onClose"));
    }

    private Object invoke(Strand strand, String name, Object[] args) {
        try {
            return service.call(strand, name, args);
        } catch (ErrorValue e) {
            return e;
        } catch (RuntimeException | StackOverflowError e) {
            return Values.error(PredefinedTypes.TYPE_ERROR, Values.messageOf(e));
        }
    }

    /**
     * Acts on what a remote method returned: nothing, a close frame, a message, a stream of messages (written by a
     * thread of its own until the stream ends or the connection closes), an error.
     */
    private void handleResult(Strand strand, Object result, boolean fromErrorHandler) {
        if (result == null) {
            return;
        }
        if (result instanceof ErrorValue) {
            if (!fromErrorHandler && method("onError") != null) {
                callLifecycle("onError", null, null, (ErrorValue) result);
            } else if (!closed.isDone()) {
                close(1011, ((ErrorValue) result).getErrorMessage().getValue(), 1000);
            }
            return;
        }
        if (result instanceof Map && ((Map<?, ?>) result).get(TYPE) instanceof $CustomCloseFrameType) {
            Map<?, ?> frame = (Map<?, ?>) result;
            close(frame.get(STATUS), Values.str(frame.get(REASON)), 1000);
            return;
        }
        if (result instanceof StreamValue) {
            BObject iterator = ((StreamValue) result).getIteratorObj();
            Thread drain = new Thread(() -> {
                Strand drainStrand = new Strand(scheduler);
                while (isOpen()) {
                    Object next;
                    try {
                        next = iterator.call(drainStrand, "next");
                    } catch (RuntimeException e) {
                        return;
                    }
                    if (!(next instanceof Map)) {
                        return;
                    }
                    write(drainStrand, ((Map<?, ?>) next).get(StringUtils.fromString("value")));
                }
            }, "websocket-stream-" + id);
            drain.setDaemon(true);
            drain.start();
            return;
        }
        write(strand, result);
    }
}
