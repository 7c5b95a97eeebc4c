// Stand-in for the language runtime's observability hooks. While observability is off (the default) every hook returns at
// once; while it is on, each strand keeps a stack of open observations, and a finished one is handed
// to the registered observers with its name, duration, checkpoints and error.
package io.ballerina.runtime.observability;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ObserveUtils {

    /** One observed call: what was called, when it started, where it passed, how it ended. */
    public static final class Observation {
        public final String name;
        public final long startNanos = System.nanoTime();
        public long durationNanos;
        public final List<String> checkpoints = new ArrayList<>();
        public ErrorValue error;

        Observation(String name) {
            this.name = name;
        }
    }

    private static volatile boolean enabled;
    private static final List<Consumer<Observation>> OBSERVERS = new CopyOnWriteArrayList<>();
    private static final Map<Strand, Deque<Observation>> OPEN = new WeakHashMap<>();

    private ObserveUtils() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void addObserver(Consumer<Observation> observer) {
        OBSERVERS.add(observer);
    }

    public static void startCallableObservation(BalEnvironment env, Object module, BString position, long line,
                                                long column, BObject self, Object functionName, Object isRemote,
                                                Object isMainEntryPoint, Object isWorker) {
        start(env, (self == null ? "" : self.toString() + ".") + functionName);
    }

    public static void startResourceObservation(BalEnvironment env, Object module, BString position, long line,
                                                long column, Object serviceName, Object resourcePath,
                                                Object resourceName, Object isMainEntryPoint, Object isWorker) {
        start(env, serviceName + ":" + resourcePath + ":" + resourceName);
    }

    public static void recordCheckpoint(BalEnvironment env, Object module, BString position, long line,
                                        long column) {
        Observation current = current(env);
        if (current != null) {
            current.checkpoints.add(position + ":" + line + ":" + column);
        }
    }

    public static void reportError(BalEnvironment env, ErrorValue error) {
        Observation current = current(env);
        if (current != null) {
            current.error = error;
        }
    }

    public static void stopObservation(BalEnvironment env) {
        stop(env, null);
    }

    public static void stopObservationWithError(BalEnvironment env, ErrorValue error) {
        stop(env, error);
    }

    private static void start(BalEnvironment env, String name) {
        if (!enabled) {
            return;
        }
        synchronized (OPEN) {
            OPEN.computeIfAbsent(env.getStrand(), s -> new ArrayDeque<>()).push(new Observation(name));
        }
    }

    private static Observation current(BalEnvironment env) {
        if (!enabled) {
            return null;
        }
        synchronized (OPEN) {
            Deque<Observation> open = OPEN.get(env.getStrand());
            return open == null ? null : open.peek();
        }
    }

    private static void stop(BalEnvironment env, ErrorValue error) {
        if (!enabled) {
            return;
        }
        Observation finished;
        synchronized (OPEN) {
            Deque<Observation> open = OPEN.get(env.getStrand());
            finished = open == null ? null : open.poll();
        }
        if (finished != null) {
            finished.durationNanos = System.nanoTime() - finished.startNanos;
            if (error != null) {
                finished.error = error;
            }
            OBSERVERS.forEach(o -> o.accept(finished));
        }
    }
}
