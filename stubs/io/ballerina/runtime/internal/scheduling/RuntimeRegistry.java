// Stand-in for the language runtime's registry of started listeners and stop handlers; a graceful stop runs the handlers.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.internal.values.FPValue;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public class RuntimeRegistry {

    private final Set<Object> listeners = new HashSet<>();
    private final Deque<FPValue> stopHandlers = new ArrayDeque<>();

    public synchronized void registerListener(Object listener) {
        listeners.add(listener);
    }

    public synchronized void registerStopHandler(FPValue handler) {
        stopHandlers.push(handler);
    }

    /** Runs the stop handlers, last registered first, and releases the program. */
    public void gracefulStop(Strand strand) {
        FPValue handler;
        while ((handler = nextHandler()) != null) {
            handler.function.apply(new Object[]{strand});
        }
        synchronized (this) {
            listeners.clear();
            notifyAll();
        }
    }

    private synchronized FPValue nextHandler() {
        return stopHandlers.poll();
    }

    /** Blocks while a started listener is registered. */
    public synchronized void waitWhileListening() {
        while (!listeners.isEmpty()) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
