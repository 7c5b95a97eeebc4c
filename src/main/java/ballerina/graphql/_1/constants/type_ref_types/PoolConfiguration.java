/*
 * Lazily binds the PoolConfiguration type reference to its record type and returns that one
 * reference. get() uses double-checked locking on the global type-initializing lock. The
 * initializing flag marks the window between start and finish so that a same-thread re-entry
 * returns early instead of rebinding.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class PoolConfiguration {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("PoolConfiguration", GraphqlModule.module, 6, false);

    private PoolConfiguration() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Other threads fail the ownership test and wait on the lock below, so only the binding
        // thread sees the reference before it is bound.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                PoolConfiguration.initializing = true;
                // The record type is fetched and attached while the lock is held, so no other
                // thread can interleave its own binding of this reference.
                PoolConfiguration.referenceType.setReferredType(ballerina.graphql._1.types.record_types.PoolConfiguration.get());
                TypeInitializer.loadTypeAnnotations();
                PoolConfiguration.initialized = true;
                PoolConfiguration.initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
