/*
 * Lazily binds the Pong type reference to its record type under the global type-initializing lock
 * and returns the reference. After the first binding, the volatile initialized flag sends callers
 * straight back with no locking. During binding, the initializing flag plus a lock-ownership test
 * let the binding thread re-enter without deadlock or repeated work.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Pong {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("Pong", GraphqlModule.module, 6, false);

    private Pong() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set before the record type is fetched, so any re-entry on this thread during the
                // fetch hits the early return.
                Pong.initializing = true;
                Pong.referenceType.setReferredType(ballerina.graphql._1.types.record_types.Pong.get());
                TypeInitializer.loadTypeAnnotations();
                Pong.initialized = true;
                Pong.initializing = false;
            }
        } finally {
            // In finally, so a failure while binding still frees the lock for other threads.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
