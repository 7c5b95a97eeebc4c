package io.ballerina.stdlib.graphql.runtime.client;

import ballerina.graphql.constants.array_types.StringArray;

import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Native state of a graphql SubscriptionConnection object: the WebSocket client config, the live
 * WebSocket client, the registered operations (id -> stream queue and subscribe message), the
 * connection phase and the closed flag, plus the state lock that the object holds around its
 * compound steps (lockState/unlockState).
 *
 * <p>Phases: DISCONNECTED -> CONNECTING (first subscriber opens the client) -> CONNECTED; on a
 * failure with a reconnect config CONNECTED -> RECONNECTING -> CONNECTED or DISCONNECTED. Both
 * CONNECTING and RECONNECTING count as "connecting": a subscriber arriving then only registers its
 * operation, and the connecting path sends all registered subscribe messages once acked.
 */
public final class SubscriptionConnectionState {

    private enum Phase { DISCONNECTED, CONNECTING, RECONNECTING, CONNECTED }

    private static final class Operation {
        final BObject queue;
        final Object subscribeMessage;

        Operation(BObject queue, Object subscribeMessage) {
            this.queue = queue;
            this.subscribeMessage = subscribeMessage;
        }
    }

    private static final class State {
        final ReentrantLock lock = new ReentrantLock();
        /**
         * Insertion-ordered, so getOperationIds and any resend of subscribe messages follow
         * registration order.
         */
        final Map<String, Operation> operations = new LinkedHashMap<>();
        BMap<?, ?> webSocketClientConfig;
        Object wsClient;
        Phase phase = Phase.DISCONNECTED;
        boolean closed;
    }

    /**
     * Weak keys let a state vanish once its connection object is unreachable. Each single map call
     * is synchronized.
     */
    private static final Map<BObject, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private SubscriptionConnectionState() {
    }

    public static void initConnectionState(BObject connection) {
        // Replaces any existing state, so registered operations, the client and the phase are
        // dropped.
        STATES.put(connection, new State());
    }

    public static void storeWebSocketClientConfig(BObject connection, BMap<?, ?> config) {
        State state = stateOf(connection);
        // Field reads and writes hold the State monitor. This is separate from the ReentrantLock,
        // and holding one does not hold the other.
        synchronized (state) {
            state.webSocketClientConfig = config;
        }
    }

    public static Object loadWebSocketClientConfig(BObject connection) {
        State state = stateOf(connection);
        synchronized (state) {
            return state.webSocketClientConfig;
        }
    }

    /** Registers an operation; false (and nothing changed) when the id is already registered. */
    public static boolean registerOperation(BObject connection, BString operationId, BObject queue,
                                            Object subscribeMessage) {
        State state = stateOf(connection);
        synchronized (state) {
            // Ids are compared by their Java string value.
            if (state.operations.containsKey(operationId.getValue())) {
                return false;
            }
            state.operations.put(operationId.getValue(), new Operation(queue, subscribeMessage));
            return true;
        }
    }

    /** Removes an operation and returns its queue, or nil when the id is not registered. */
    public static Object removeOperation(BObject connection, BString operationId) {
        State state = stateOf(connection);
        synchronized (state) {
            Operation operation = state.operations.remove(operationId.getValue());
            return operation == null ? null : operation.queue;
        }
    }

    /** The registered ids, in registration order, as a string array. */
    public static Object getOperationIds(BObject connection) {
        State state = stateOf(connection);
        BListInitialValueEntry[] entries;
        synchronized (state) {
            entries = state.operations.keySet().stream()
                    .map(id -> new ListInitialValueEntry.ExpressionEntry(
                            io.ballerina.runtime.api.utils.StringUtils.fromString(id)))
                    .toArray(BListInitialValueEntry[]::new);
        }
        // Built from a snapshot after the monitor is released. Later registrations don't show up
        // in this array.
        return new ArrayValueImpl(StringArray.arrayType, entries);
    }

    public static Object getQueue(BObject connection, BString operationId) {
        State state = stateOf(connection);
        synchronized (state) {
            Operation operation = state.operations.get(operationId.getValue());
            return operation == null ? null : operation.queue;
        }
    }

    public static Object getSubscribeMessage(BObject connection, BString operationId) {
        State state = stateOf(connection);
        synchronized (state) {
            Operation operation = state.operations.get(operationId.getValue());
            return operation == null ? null : operation.subscribeMessage;
        }
    }

    /** Marks the connection closed; true only for the call that closed it. */
    public static boolean markClosed(BObject connection) {
        State state = stateOf(connection);
        synchronized (state) {
            if (state.closed) {
                return false;
            }
            // One-way: nothing here ever clears the flag.
            state.closed = true;
            return true;
        }
    }

    public static boolean isClosed(BObject connection) {
        State state = stateOf(connection);
        synchronized (state) {
            return state.closed;
        }
    }

    /** Takes the state lock; the same strand (thread) releases it with unlockState. */
    public static void lockState(BalEnvironment env, BObject connection) {
        // Reentrant: a thread that locks twice must unlock twice before another strand can take
        // it.
        stateOf(connection).lock.lock();
    }

    public static void unlockState(BObject connection) {
        ReentrantLock lock = stateOf(connection).lock;
        // An unlock from a thread that does not hold the lock is ignored instead of throwing
        // IllegalMonitorStateException.
        if (lock.isHeldByCurrentThread()) {
            lock.unlock();
        }
    }

    public static boolean isConnecting(BObject connection) {
        State state = stateOf(connection);
        synchronized (state) {
            return state.phase == Phase.CONNECTING || state.phase == Phase.RECONNECTING;
        }
    }

    public static void startConnecting(BObject connection) {
        setPhase(connection, Phase.CONNECTING);
    }

    public static void startReconnecting(BObject connection) {
        setPhase(connection, Phase.RECONNECTING);
    }

    public static void markConnected(BObject connection) {
        setPhase(connection, Phase.CONNECTED);
    }

    public static void markDisconnected(BObject connection) {
        setPhase(connection, Phase.DISCONNECTED);
    }

    public static void storeWsClient(BObject connection, Object wsClient) {
        State state = stateOf(connection);
        synchronized (state) {
            state.wsClient = wsClient;
        }
    }

    public static Object loadWsClient(BObject connection) {
        State state = stateOf(connection);
        synchronized (state) {
            return state.wsClient;
        }
    }

    private static void setPhase(BObject connection, Phase phase) {
        State state = stateOf(connection);
        synchronized (state) {
            // No transition is checked; any phase may follow any other.
            state.phase = phase;
        }
    }

    private static State stateOf(BObject connection) {
        // Creates a state on first use, so calls made before initConnectionState still get one.
        // Holding the map's lock makes the lookup and the creation a single step.
        synchronized (STATES) {
            return STATES.computeIfAbsent(connection, k -> new State());
        }
    }
}
