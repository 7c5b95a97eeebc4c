package io.ballerina.stdlib.graphql.runtime.queue;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Native side of the graphql MessageQueue object: an unbounded blocking queue per object. Items are
 * any value or error, nil included (a nil item is how a stream end or a wake-up signal is sent).
 */
public final class MessageQueue {

    /** Stands for a nil item, since the Java queue cannot hold null. */
    private static final Object NIL = new Object();

    /** The queue of each object, dropped with the object. */
    private static final Map<BObject, LinkedBlockingQueue<Object>> QUEUES =
            Collections.synchronizedMap(new WeakHashMap<>());

    private MessageQueue() {
    }

    public static void externInit(BObject queueObject) {
        // A second init replaces the queue and drops the items it held.
        QUEUES.put(queueObject, new LinkedBlockingQueue<>());
    }

    public static void enqueue(BObject queueObject, Object item) {
        // The queue is unbounded, so add never blocks or fails for lack of room.
        queueOf(queueObject).add(item == null ? NIL : item);
    }

    /** Waits until an item is there and returns it (nil for a nil item). */
    public static Object dequeue(BalEnvironment env, BObject queueObject) {
        try {
            return unwrap(queueOf(queueObject).take());
        } catch (InterruptedException e) {
            // The interrupt flag is set again for the caller. An interrupted wait returns nil, the
            // same as a nil item.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /**
     * Waits at most timeout seconds for an item. Returns nil when none came in time, so a caller
     * that needs to tell a nil item from a timeout must not enqueue nil.
     */
    public static Object dequeueWithTimeout(BalEnvironment env, BObject queueObject, DecimalValue timeout) {
        // Seconds become nanoseconds, and a negative timeout becomes zero so poll returns at once.
        // For example, 1.5 gives 1_500_000_000, and fractions below a nanosecond are cut off.
        long nanos = timeout.value().max(BigDecimal.ZERO).multiply(BigDecimal.valueOf(1_000_000_000L)).longValue();
        try {
            // On timeout poll gives null, which passes through unwrap as nil.
            return unwrap(queueOf(queueObject).poll(nanos, TimeUnit.NANOSECONDS));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private static Object unwrap(Object item) {
        return item == NIL ? null : item;
    }

    private static LinkedBlockingQueue<Object> queueOf(BObject queueObject) {
        LinkedBlockingQueue<Object> queue = QUEUES.get(queueObject);
        if (queue == null) {
            // An object whose init did not run gets its queue on first use.
            synchronized (QUEUES) {
                // Under the map's lock two first callers get the same queue, not one each.
                queue = QUEUES.computeIfAbsent(queueObject, k -> new LinkedBlockingQueue<>());
            }
        }
        return queue;
    }
}
