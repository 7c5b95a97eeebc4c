// Stand-in for the language runtime's type-initialisation lock: every lazily built type holder fills its type in under this one
// re-entrant lock, then hands its annotation loader over to be run.
package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class TypeInitializer {

    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    private TypeInitializer() {
    }

    /** Runs the holder's annotation loader, which marks the holder's type as complete. */
    public static void loadTypeAnnotations(Runnable loader) {
        loader.run();
    }

    /** Module-level annotations: none are read back, so there is nothing to load. */
    public static void loadTypeAnnotations() {
    }
}
