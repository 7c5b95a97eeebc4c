// Stand-in for the language runtime's observability hooks. While observability is off (the default) every hook returns at
// once; while it is on, each strand keeps a stack of open observations (spans), each with its attributes (module,
// position, service, resource or function) and tags; a finished one is written to stderr as one line and handed to the
// registered observers with its duration, tags and error.
package io.ballerina.runtime.observability;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public final class ObserveUtils {

    /**
     * One observed call (a span): what was called, where, when it started, how long it took, its tags, how it ended.
     * A resource observation (a service's operation) has serviceName, resourcePath and resourceName; a callable one
     * (a function or remote call) has functionName and objectName.
     */
    public static final class Observation {
        private static final AtomicLong IDS = new AtomicLong();

        public final long id = IDS.incrementAndGet();
        public final long startNanos = System.nanoTime();
        public long durationNanos;
        public ErrorValue error;
        /** The observation open when this one started (on this strand, or the one given), or null. */
        public Observation parent;
        public String module;
        public String position;
        public long line;
        public long column;
        public String serviceName;
        public String resourcePath;
        public String resourceName;
        public String functionName;
        public String objectName;
        /** Tags: the parent's at the start, then those added while open. */
        public final Map<String, String> tags = Collections.synchronizedMap(new LinkedHashMap<>());

        public boolean isResource() {
            return serviceName != null;
        }

        /** The one-line form written to stderr when the observation finishes. */
        @Override
        public String toString() {
            StringBuilder line = new StringBuilder(tracingEnabled ? "span " : "metric ").append(module);
            if (isResource()) {
                line.append(" operation=").append(resourcePath).append(" name=").append(resourceName)
                        .append(" service=").append(serviceName);
            } else {
                line.append(" function=").append(functionName).append(" object=").append(objectName);
            }
            line.append(" position=").append(position).append(':').append(this.line).append(':').append(column)
                    .append(" id=").append(id).append(" parent=").append(parent == null ? "-" : parent.id)
                    .append(" duration_ms=").append(durationNanos / 1_000_000L);
            synchronized (tags) {
                line.append(" tags=").append(tags);
            }
            return line.append(" error=").append(error == null ? "none" : error.getErrorMessage().getValue()).toString();
        }
    }

    private static volatile boolean enabled;
    /**
     * Both switches default to on in this stub; the runtime reads them from configuration, where
     * they default to off.
     */
    private static volatile boolean tracingEnabled = true;
    private static volatile boolean metricsEnabled = true;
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

    /** Tracing and metrics are on when observability is and their own switch is (both default to on). */
    public static void setTracingEnabled(boolean on) {
        tracingEnabled = on;
    }

    public static boolean isTracingEnabled() {
        return enabled && tracingEnabled;
    }

    public static void setMetricsEnabled(boolean on) {
        metricsEnabled = on;
    }

    public static boolean isMetricsEnabled() {
        return enabled && metricsEnabled;
    }

    /** The observer gets every observation that finishes from now on (on the thread that finishes it). */
    public static void addObserver(Consumer<Observation> observer) {
        OBSERVERS.add(observer);
    }

    public static void startCallableObservation(BalEnvironment env, Object module, BString position, long line,
                                                long column, BObject self, Object functionName, Object isRemote,
                                                Object isMainEntryPoint, Object isWorker) {
        String objectName = self == null ? null : TypeChecker.getType(self).getName();
        Observation observation = new Observation();
        observation.functionName = String.valueOf(functionName);
        observation.objectName = objectName;
        start(env, null, observation, module, position, line, column);
    }

    public static void startResourceObservation(BalEnvironment env, Object module, BString position, long line,
                                                long column, Object serviceName, Object resourcePath,
                                                Object resourceName, Object isMainEntryPoint, Object isWorker) {
        startResourceObservation(env, null, module, position, line, column, serviceName, resourcePath,
                resourceName);
    }

    /**
     * Starts a resource observation on the strand and returns it (null while observability is off). Its parent is
     * the observation open on the strand, else the one given (an observation of another strand that this work is
     * part of).
     */
    public static Observation startResourceObservation(BalEnvironment env, Observation parent, Object module,
                                                       BString position, long line, long column, Object serviceName,
                                                       Object resourcePath, Object resourceName) {
        Observation observation = new Observation();
        observation.serviceName = String.valueOf(serviceName);
        observation.resourcePath = String.valueOf(resourcePath);
        observation.resourceName = String.valueOf(resourceName);
        return start(env, parent, observation, module, position, line, column);
    }

    /** The innermost observation open on the strand, or null. */
    public static Observation getObservation(BalEnvironment env) {
        return current(env);
    }

    /** Tags the innermost observation open on the strand. */
    public static void addTag(BalEnvironment env, String key, String value) {
        Observation current = current(env);
        if (current != null) {
            current.tags.put(key, value);
        }
    }

    /** A point the observed code passed: spans are timed from start to stop, so the points are not kept. */
    public static void recordCheckpoint(BalEnvironment env, Object module, BString position, long line,
                                        long column) {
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

    private static Observation start(BalEnvironment env, Observation parent, Observation observation, Object module,
                                     BString position, long line, long column) {
        if (!enabled) {
            return null;
        }
        observation.module = String.valueOf(module);
        observation.position = String.valueOf(position);
        observation.line = line;
        observation.column = column;
        synchronized (OPEN) {
            Deque<Observation> open = OPEN.computeIfAbsent(env.getStrand(), s -> new ArrayDeque<>());
            observation.parent = open.isEmpty() ? parent : open.peek();
            open.push(observation);
        }
        if (observation.parent != null) {
            synchronized (observation.parent.tags) {
                observation.tags.putAll(observation.parent.tags);
            }
        }
        return observation;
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
            if (tracingEnabled || metricsEnabled) {
                // This stub prints every finished observation to stderr; the runtime's hooks print
                // nothing and only notify the registered observers.
                System.err.println(finished);
            }
            OBSERVERS.forEach(o -> o.accept(finished));
        }
    }
}
