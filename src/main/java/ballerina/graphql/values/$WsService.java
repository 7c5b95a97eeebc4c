/*
 * Runs the server side of one GraphQL-over-WebSocket connection and keeps its state: whether
 * connection_init was received, a map from subscription id to its SubscriptionHandler, and the
 * source stream of each running subscription. Mutable connection state is guarded by $lock through
 * the module's lock store, and handler calls and stream closing happen after the lock is released.
 * onConnectionInit must come before onSubscribe. onSubscribe registers the id, builds the result
 * stream and wraps it in SubscriptionMessages; onComplete and onClose mark handlers unsubscribed
 * and close source streams. When keep-alive is enabled, a monitor and a background worker are
 * started, and pongs and the close are signalled to the worker through a queue.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.$_init;
import ballerina.graphql._1.identifiers.global_vars.CONNECTION_INITIALISATION_TIMEOUT;
import ballerina.graphql._1.identifiers.global_vars.TOO_MANY_INITIALIZATION_REQUESTS;
import ballerina.graphql._1.identifiers.global_vars.UNAUTHORIZED;
import ballerina.graphql._1.lambdas.$8values.WsServiceLambdas;
import ballerina.graphql._1.types.object_types.KeepAliveMonitor;
import ballerina.graphql._1.types.object_types.MessageQueue;
import ballerina.graphql._1.types.object_types.ResultGenerator;
import ballerina.graphql._1.types.object_types.ServerKeepAlivePeer;
import ballerina.graphql._1.types.object_types.SubscriptionHandler;
import ballerina.graphql._1.types.record_types.ConnectionAck;
import ballerina.graphql._1.types.record_types.Pong;
import ballerina.graphql._1.types.record_types.SubscriberAlreadyExists;
import ballerina.graphql._1.websocket_utils;
import ballerina.graphql.constants.strings.CompleteKey;
import ballerina.graphql.constants.strings.ConnectionAckType;
import ballerina.graphql.constants.strings.DuplicateSubscribePrefix;
import ballerina.graphql.constants.strings.DuplicateSubscribeSuffix;
import ballerina.graphql.constants.strings.EnabledKey;
import ballerina.graphql.constants.strings.ErrorKey;
import ballerina.graphql.constants.strings.IdKey;
import ballerina.graphql.constants.strings.PingIntervalKey;
import ballerina.graphql.constants.strings.PongTimeoutKey;
import ballerina.graphql.constants.strings.PongTypeStrings;
import ballerina.graphql.constants.strings.ReasonName;
import ballerina.graphql.constants.strings.TypeKey;
import ballerina.graphql.constants.strings.ValueKey;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One graphql-transport-ws connection of a GraphQL service (made by the upgrade handler per
 * connection). The WebSocket listener dispatches each message by its type to a remote method and
 * sends what it returns: connection_ack, pong, a stream of next/error/complete messages, or a close
 * frame (4408 no connection_init in time, 4429 second connection_init, 4401 subscribe before the
 * ack, 4409 subscription id in use).
 */
public class $WsService extends AbstractObjectValue implements BObject {

    BObject engine;
    MapValueImpl<?, ?> schema;
    BObject context;
    /**
     * Maps each subscription id to its SubscriptionHandler; registration, completion, finishing
     * and close read or change it only while holding the lock.
     */
    MapValueImpl<BString, Object> activeConnections;
    /**
     * Set to true once by onConnectionInit and never reset; it gates onSubscribe and decides what
     * onIdleTimeout returns.
     */
    boolean initiatedConnection;
    MapValueImpl<?, ?> keepAliveConfig;
    /**
     * Created in init even when keep-alive is disabled; a null is enqueued after each pong and on
     * close, and the same queue is handed to the keep-alive worker.
     */
    BObject keepAliveSignalQueue;
    /**
     * Typed Object so it can stay null until startKeepAlive stores a monitor; it is read and
     * written only under the lock via loadKeepAliveMonitor and storeKeepAliveMonitor.
     */
    Object keepAliveMonitor;
    /**
     * Not locked directly; lock and unlock pass it to the module lock store together with the
     * current strand.
     */
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Annotation key that setConnectionInitTimeout looks for and adds on the service type.
     */
    private static final BString WEBSOCKET_SERVICE_CONFIG = StringUtils.fromString("ballerina/websocket:2:ServiceConfig");

    /** Source stream of each running subscription, closed when the client completes it. */
    private final Map<String, StreamValue> sourceStreams = new ConcurrentHashMap<>();

    /** Without a connection_init by the idle timeout, the connection is closed (4408). */
    public Object onIdleTimeout(Strand $strand) {
        // Reading under the lock keeps this check consistent with the check-and-set in
        // onConnectionInit.
        lock($strand);
        try {
            // Once initiated, null is returned, so nothing is sent and the connection stays open.
            return this.initiatedConnection ? null : CONNECTION_INITIALISATION_TIMEOUT.v;
        } finally {
            unlock($strand);
        }
    }

    public Object onPingMessage(Strand $strand, MapValueImpl<?, ?> ping) {
        // The pong is a new record that carries only its type field, whatever the ping contained.
        return new TypedescValueImpl(Pong.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, PongTypeStrings.s)});
    }

    public Object onPongMessage(Strand $strand, MapValueImpl<?, ?> pong) {
        // Null when keep-alive is disabled or has not started, so a pong is then ignored.
        Object monitor = this.call($strand, "loadKeepAliveMonitor");
        if (monitor != null) {
            ((BObject) monitor).call($strand, "markPongReceived");
            // The null carries no data; it only wakes the keep-alive worker that shares the queue.
            this.keepAliveSignalQueue.call($strand, "enqueue", (Object) null);
        }
        return null;
    }

    /** The client stops a subscription: it gets no more messages and its source stream is closed. */
    public Object onComplete(Strand $strand, MapValueImpl<?, ?> message) {
        // The id is cast to BString, so a complete message is expected to carry an id.
        BString id = (BString) message.get(IdKey.value);
        Object handler;
        lock($strand);
        try {
            // Removed under the lock, but setUnsubscribed is called after unlocking so other
            // connection methods are not blocked by the handler.
            handler = this.activeConnections.remove(id);
        } finally {
            unlock($strand);
        }
        // Null when the id is unknown or its subscription already finished, so completing such an
        // id changes nothing.
        if (handler != null) {
            ((BObject) handler).call($strand, "setUnsubscribed");
        }
        // sourceStreams is a ConcurrentHashMap keyed by the Java string of the id, so it is used
        // outside the lock.
        StreamValue source = this.sourceStreams.remove(id.getValue());
        if (source != null) {
            // Closing the source stream stops the resolver's stream from producing more items for
            // this subscription.
            websocket_utils.closeStream($strand, source);
        }
        return null;
    }

    /**
     * The first connection_init is acknowledged (and starts the keep-alive pings when configured);
     * a second one closes the connection (4429).
     */
    public Object onConnectionInit(Strand $strand, BObject caller, MapValueImpl<?, ?> message) {
        // Check and set share one lock, so of two concurrent connection_init messages only one can
        // be acknowledged.
        lock($strand);
        try {
            if (this.initiatedConnection) {
                return TOO_MANY_INITIALIZATION_REQUESTS.v;
            }
            this.initiatedConnection = true;
        } finally {
            unlock($strand);
        }
        // Boolean.TRUE.equals treats a missing or non-boolean enabled value as disabled; a null
        // config also skips keep-alive.
        if (this.keepAliveConfig != null && Boolean.TRUE.equals(this.keepAliveConfig.get(EnabledKey.s))) {
            // Started after the lock is released and before the ack is returned.
            startKeepAlive($strand, caller);
        }
        return new TypedescValueImpl(ConnectionAck.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(TypeKey.s, ConnectionAckType.s)});
    }

    /**
     * Starts a subscription: the stream of its messages (one next per item of the resolver's
     * stream, then complete; or one error message for an invalid document), or a close frame.
     */
    public Object onSubscribe(Strand $strand, MapValueImpl<?, ?> message) {
        // Called through call so validateSubscriptionRequest runs under its own lock; the result
        // is either a new handler or a close record.
        Object handler = this.call($strand, "validateSubscriptionRequest", message);
        // Anything that is not a SubscriptionHandler is a close record and is returned as is.
        if (!TypeChecker.checkIsType(handler, SubscriptionHandler.get())) {
            return handler;
        }
        // The validated payload goes to getResultStream unchanged, together with the new handler.
        Object node = websocket_utils.validateSubscriptionPayload($strand, (MapValueImpl) message, this.engine);
        StreamValue messages = websocket_utils.getResultStream($strand, this.engine, this.context,
                (MapValueImpl) this.schema, node, (BObject) handler);
        BString id = (BString) message.get(IdKey.value);
        // Only an iterator of type ResultGenerator exposes its source stream; otherwise onComplete
        // cannot close it and only the unsubscribed flag stops output.
        BObject generator = messages.getIteratorObj();
        if (TypeChecker.getType(generator) == ResultGenerator.get()) {
            Object source = generator.call($strand, "getSourceStream");
            if (source instanceof StreamValue) {
                this.sourceStreams.put(id.getValue(), (StreamValue) source);
            }
        }
        // The wrapping stream keeps the type of the result stream while SubscriptionMessages
        // controls what is delivered.
        return new StreamValue(messages.getType(), new SubscriptionMessages(this, id, (BObject) handler, messages));
    }

    public Object onMessage(Strand $strand) {
        // Data messages that reach this generic handler get an UnsupportedData reply.
        return unsupportedData();
    }

    public Object onError(Strand $strand, ErrorValue errorMessage) {
        // The error is logged, then answered with the same UnsupportedData reply as onMessage.
        websocket_utils.logError($strand, StringUtils.fromString("Error occurred in the WebSocket connection"),
                errorMessage);
        return unsupportedData();
    }

    /** The connection is gone: the keep-alive stops and every subscription is ended. */
    public Object onClose(Strand $strand, BObject caller) {
        // The monitor is stopped first and the queue then signalled, so the worker wakes up to see
        // it stopped.
        Object monitor = this.call($strand, "loadKeepAliveMonitor");
        if (monitor != null) {
            ((BObject) monitor).call($strand, "stop");
            this.keepAliveSignalQueue.call($strand, "enqueue", (Object) null);
        }
        List<Object> handlers;
        lock($strand);
        try {
            // The handlers are copied and the map cleared under the lock, then each handler is
            // unsubscribed outside it.
            handlers = new ArrayList<>(this.activeConnections.values());
            this.activeConnections.clear();
        } finally {
            unlock($strand);
        }
        for (Object handler : handlers) {
            ((BObject) handler).call($strand, "setUnsubscribed");
        }
        // Every source stream still registered is closed and the map is emptied afterwards.
        for (StreamValue source : this.sourceStreams.values()) {
            websocket_utils.closeStream($strand, source);
        }
        this.sourceStreams.clear();
        return null;
    }

    /**
     * Kept as a separate method so startKeepAlive stores the monitor through call, under the lock.
     */
    public Object storeKeepAliveMonitor(Strand $strand, BObject monitor) {
        lock($strand);
        try {
            this.keepAliveMonitor = monitor;
        } finally {
            unlock($strand);
        }
        return null;
    }

    /**
     * Returns null until keep-alive has started.
     */
    public Object loadKeepAliveMonitor(Strand $strand) {
        lock($strand);
        try {
            return this.keepAliveMonitor;
        } finally {
            unlock($strand);
        }
    }

    /**
     * Registers the subscription id: a handler for it, or a close frame when the connection was
     * not acknowledged (4401) or the id is in use (4409).
     */
    public Object validateSubscriptionRequest(Strand $strand, MapValueImpl<?, ?> message) {
        // Read before locking; the id is a BString used as the map key.
        BString id = (BString) message.get(IdKey.value);
        lock($strand);
        try {
            // A subscribe before the ack gets the UNAUTHORIZED close value.
            if (!this.initiatedConnection) {
                return UNAUTHORIZED.v;
            }
            // An id already in the map gets a SubscriberAlreadyExists close whose reason is the
            // prefix, the id and the suffix joined; for id "7" that is DuplicateSubscribePrefix +
            // "7" + DuplicateSubscribeSuffix.
            if (this.activeConnections.containsKey(id)) {
                return new TypedescValueImpl(SubscriberAlreadyExists.get()).instantiate(new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(ReasonName.value,
                                DuplicateSubscribePrefix.s.concat(id).concat(DuplicateSubscribeSuffix.s))});
            }
            // Creating and storing the handler under the same lock as the duplicate check means
            // two subscribes with one id cannot both register.
            BObject handler = new $SubscriptionHandler(SubscriptionHandler.get());
            handler.call($strand, "$init$", id);
            this.activeConnections.put(id, handler);
            return handler;
        } finally {
            unlock($strand);
        }
    }

    /**
     * A subscription whose messages are over (complete or error sent) frees its id, unless the id
     * was completed by the client and already taken by a new subscription.
     */
    private void finished(Strand $strand, BString id, BObject handler) {
        lock($strand);
        try {
            // An identity check: if the client completed id "a" (handler H1) and subscribed "a"
            // again (handler H2), a late last message from H1 finds H2 in the map and leaves it
            // registered.
            if (this.activeConnections.get(id) == handler) {
                this.activeConnections.remove(id);
                // The source stream entry goes with the id, since the stream is finished.
                this.sourceStreams.remove(id.getValue());
            }
        } finally {
            unlock($strand);
        }
    }

    private void startKeepAlive(Strand $strand, BObject caller) {
        // The monitor is stored before the worker starts, so onPongMessage and onClose can already
        // find it.
        BObject monitor = new $KeepAliveMonitor(KeepAliveMonitor.get());
        monitor.call($strand, "$init$");
        this.call($strand, "storeKeepAliveMonitor", monitor);
        BObject peer = new $ServerKeepAlivePeer(ServerKeepAlivePeer.get());
        peer.call($strand, "$init$", caller);
        // The worker's arguments are the monitor, the shared signal queue, the ping interval and
        // pong timeout from the config, and a peer built around the caller.
        Object[] workerArgs = new Object[]{null, monitor, this.keepAliveSignalQueue,
                this.keepAliveConfig.get(PingIntervalKey.s), this.keepAliveConfig.get(PongTimeoutKey.s), peer};
        // Falls back to a new Scheduler when the strand has none.
        Scheduler scheduler = $strand.scheduler != null ? $strand.scheduler : new Scheduler();
        // The keep-alive loop runs as an isolated worker with a nil result type, so
        // onConnectionInit returns the ack without waiting for it.
        scheduler.startIsolatedWorker(new FPValue(WsServiceLambdas::runKeepAliveLoop, null,
                "runKeepAliveLoop$lambda$0$", false), $strand, PredefinedTypes.TYPE_NULL, "anon", null, workerArgs);
    }

    private static Object unsupportedData() {
        // An UnsupportedData record with no initial fields.
        return new TypedescValueImpl(ballerina.websocket._2.types.record_types.UnsupportedData.get())
                .instantiate(new BMapInitialValueEntry[0]);
    }

    private void lock(Strand $strand) {
        // Locking goes through the module lock store with the strand instead of calling $lock.lock
        // directly.
        $_init.$lockStore.lock($strand, $lock);
    }

    private void unlock(Strand $strand) {
        $_init.$lockStore.unlock($strand, $lock);
    }

    public Object $init$(Strand $strand, BObject engine, MapValueImpl<?, ?> schema, BObject context,
                         MapValueImpl<?, ?> keepAliveConfig) {
        // Forwards through call, so init also runs via the dispatcher.
        return this.call($strand, "init", engine, schema, context, keepAliveConfig);
    }

    public Object init(Strand $strand, BObject engine, MapValueImpl<?, ?> schema, BObject context,
                       MapValueImpl<?, ?> keepAliveConfig) {
        // setOnInitialization skips checkFieldUpdate, which set would run.
        this.setOnInitialization(StringUtils.fromString("engine"), engine);
        this.setOnInitialization(StringUtils.fromString("schema"), schema);
        this.setOnInitialization(StringUtils.fromString("context"), context);
        // Each connection gets its own empty map constrained to SubscriptionHandler values.
        this.setOnInitialization(StringUtils.fromString("activeConnections"),
                new MapValueImpl<>(new BMapType(SubscriptionHandler.get(), false)));
        this.setOnInitialization(StringUtils.fromString("initiatedConnection"), false);
        this.setOnInitialization(StringUtils.fromString("keepAliveConfig"), keepAliveConfig);
        // The queue exists from the start, but onPongMessage and onClose only use it once a
        // monitor exists.
        BObject signalQueue = new $MessageQueue(MessageQueue.get());
        signalQueue.call($strand, "$init$");
        this.setOnInitialization(StringUtils.fromString("keepAliveSignalQueue"), signalQueue);
        // No monitor until onConnectionInit starts keep-alive.
        this.setOnInitialization(StringUtils.fromString("keepAliveMonitor"), null);
        return null;
    }

    public $WsService(Type type) {
        super(type);
        // Runs for every construction, but only the first one on a type without the annotation
        // changes it.
        setConnectionInitTimeout(type);
    }

    /**
     * A connection that sends no connection_init is closed after the idle timeout of the websocket
     * ServiceConfig of the WsService type (onIdleTimeout). Unless one is configured there, the
     * module's connection init timeout (60 s, the default of WebSocketConfiguration) is used.
     */
    private static void setConnectionInitTimeout(Type type) {
        BType serviceType = (BType) type;
        // Synchronizing on the shared type object lets only one construction check and replace its
        // annotations at a time.
        synchronized (serviceType) {
            if (serviceType.getAnnotation(WEBSOCKET_SERVICE_CONFIG) != null) {
                // A websocket ServiceConfig already on the type is left unchanged, including its
                // idle timeout.
                return;
            }
            MapValueImpl<BString, Object> config = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
            config.put(StringUtils.fromString("idleTimeout"),
                    ballerina.graphql._1.functions.GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitTimeout(null));
            // The config map is frozen before it is attached to the type.
            config.freezeDirect();
            MapValueImpl<Object, Object> annotations = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
            // The existing annotations are copied into a new map, since setAnnotations replaces
            // the whole map.
            if (serviceType.getAnnotations() != null) {
                annotations.putAll(serviceType.getAnnotations());
            }
            annotations.put(WEBSOCKET_SERVICE_CONFIG, config);
            serviceType.setAnnotations(annotations);
        }
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Dispatches by method name; an unknown name throws an ErrorValue.
        switch (name) {
            case "onIdleTimeout":
                return onIdleTimeout(strand);
            case "onPingMessage":
                return onPingMessage(strand, (MapValueImpl<?, ?>) args[0]);
            case "onPongMessage":
                return onPongMessage(strand, (MapValueImpl<?, ?>) args[0]);
            case "onComplete":
                return onComplete(strand, (MapValueImpl<?, ?>) args[0]);
            case "onConnectionInit":
                return onConnectionInit(strand, (BObject) args[0], (MapValueImpl<?, ?>) args[1]);
            case "onSubscribe":
                return onSubscribe(strand, (MapValueImpl<?, ?>) args[0]);
            case "onMessage":
                return onMessage(strand);
            case "onError":
                return onError(strand, (ErrorValue) args[0]);
            case "onClose":
                // onClose accepts a missing caller argument and then gets null.
                return onClose(strand, args.length > 0 ? (BObject) args[0] : null);
            case "storeKeepAliveMonitor":
                return storeKeepAliveMonitor(strand, (BObject) args[0]);
            case "loadKeepAliveMonitor":
                return loadKeepAliveMonitor(strand);
            case "validateSubscriptionRequest":
                return validateSubscriptionRequest(strand, (MapValueImpl<?, ?>) args[0]);
            case "init":
                return init(strand, (BObject) args[0], (MapValueImpl<?, ?>) args[1], (BObject) args[2],
                        (MapValueImpl<?, ?>) args[3]);
            case "$init$":
                // The value of $init$ is discarded and null returned.
                $init$(strand, (BObject) args[0], (MapValueImpl<?, ?>) args[1], (BObject) args[2],
                        (MapValueImpl<?, ?>) args[3]);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // Looks up by the Java string of the name; unknown names throw an ErrorValue.
        return get(fieldName.getValue());
    }

    public Object get(String fieldName) {
        switch (fieldName) {
            case "engine":
                return engine;
            case "schema":
                return schema;
            case "context":
                return context;
            case "activeConnections":
                return activeConnections;
            case "initiatedConnection":
                return initiatedConnection;
            case "keepAliveConfig":
                return keepAliveConfig;
            case "keepAliveSignalQueue":
                return keepAliveSignalQueue;
            case "keepAliveMonitor":
                return keepAliveMonitor;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // Runs checkFieldUpdate before assigning, unlike setOnInitialization.
        checkFieldUpdate(fieldName.getValue(), value);
        set(fieldName.getValue(), fieldName, value);
    }

    @SuppressWarnings("unchecked")
    protected void set(String fieldName, BString key, Object value) {
        switch (fieldName) {
            case "engine":
                engine = (BObject) value;
                return;
            case "schema":
                schema = (MapValueImpl<?, ?>) value;
                return;
            case "context":
                context = (BObject) value;
                return;
            case "activeConnections":
                activeConnections = (MapValueImpl<BString, Object>) value;
                return;
            case "initiatedConnection":
                // Unboxing means the value must be a non-null Boolean.
                initiatedConnection = (Boolean) value;
                return;
            case "keepAliveConfig":
                keepAliveConfig = (MapValueImpl<?, ?>) value;
                return;
            case "keepAliveSignalQueue":
                keepAliveSignalQueue = (BObject) value;
                return;
            case "keepAliveMonitor":
                keepAliveMonitor = value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Assigns directly without the update check; init uses this for every field.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), fieldName, value);
    }

    /**
     * Iterator of the messages sent for one subscription: those of the subscription's stream, until
     * the client completes it (then nothing more is sent); the last one (complete or error) frees
     * the subscription id.
     */
    private static final class SubscriptionMessages extends AbstractObjectValue {

        /**
         * One object type is built once and shared by every SubscriptionMessages instance.
         */
        private static final BObjectType TYPE = new BObjectType("SubscriptionMessages",
                ballerina.graphql._1.constants.modules.GraphqlModule.module, 0L);

        private final $WsService service;
        private final BString id;
        private final BObject handler;
        private final StreamValue messages;

        SubscriptionMessages($WsService service, BString id, BObject handler, StreamValue messages) {
            super(TYPE);
            this.service = service;
            this.id = id;
            this.handler = handler;
            this.messages = messages;
        }

        @Override
        public Object call(Strand strand, String methodName, Object... args) {
            switch (methodName) {
                case "next":
                    // A subscription already completed by the client pulls nothing more; null ends
                    // the stream.
                    if (Boolean.TRUE.equals(handler.call(strand, "getUnsubscribed"))) {
                        return null;
                    }
                    // This call can wait for the next item, so the client may complete the
                    // subscription meanwhile.
                    Object next = messages.getIteratorObj().call(strand, "next");
                    // Checked again so an item fetched after the client completed is dropped
                    // instead of sent.
                    if (Boolean.TRUE.equals(handler.call(strand, "getUnsubscribed"))) {
                        return null;
                    }
                    // The final message frees the id before it is returned, so the client may
                    // reuse the id once it sees it.
                    if (isLast(next)) {
                        service.finished(strand, id, handler);
                    }
                    return next;
                default:
                    throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
            }
        }

        private static boolean isLast(Object next) {
            // Anything that is not a record, such as the null end of the stream or an error,
            // counts as last.
            if (!(next instanceof MapValueImpl)) {
                return true;
            }
            // A record here is {value: message}; the message's type field decides.
            Object message = ((MapValueImpl<?, ?>) next).get(ValueKey.value);
            Object type = message instanceof MapValueImpl ? ((MapValueImpl<?, ?>) message).get(TypeKey.s) : null;
            // For example {value: {type: next}} gives false, while a message typed CompleteKey or
            // ErrorKey gives true.
            return CompleteKey.s.equals(type) || ErrorKey.s.equals(type);
        }

        @Override
        public Object get(BString fieldName) {
            // The iterator has no fields, so every field read fails.
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }

        @Override
        public void set(BString fieldName, Object value) {
            // Every field write fails for the same reason.
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
