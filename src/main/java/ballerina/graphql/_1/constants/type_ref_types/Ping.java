/*
 * Lazily binds the Ping type reference to its record type and returns the same reference object on
 * every call. The global type-initializing lock serializes the first binding. The volatile
 * initialized flag lets later calls return without locking, and the initializing flag lets a
 * recursive call on the binding thread return at once.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Ping {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("Ping", GraphqlModule.module, 6, false);

    private Ping() {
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
            // Re-tested after locking, because the first test ran without the lock and may be
            // stale.
            if (!initialized) {
                Ping.initializing = true;
                Ping.referenceType.setReferredType(ballerina.graphql._1.types.record_types.Ping.get());
                // Called after the referred type is set, so annotation loading sees a bound
                // reference.
                TypeInitializer.loadTypeAnnotations();
                Ping.initialized = true;
                Ping.initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
