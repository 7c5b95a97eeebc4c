/*
 * Provides the GenericResponse type reference, linked lazily to its record type. The reference is
 * built at class load and connected in get() under the global type-initializing lock, after which
 * a volatile flag lets callers return without locking. A same-thread reentrant call during the
 * link gets the reference before it is complete.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class GenericResponse {

    private GenericResponse() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-reading the flag under the lock means a thread that waited behind the linking
            // thread does not call setReferredType a second time.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.GenericResponse.get());
                TypeInitializer.loadTypeAnnotations();
                // Completion is published only after annotations are loaded, so the lock-free
                // return at the top never exposes a reference whose annotations are still pending.
                initialized = true;
                initializing = false;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BTypeReferenceType("GenericResponse", GraphqlModule.module, 6, false);
    }
}
