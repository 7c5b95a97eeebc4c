/*
 * Lazily connects the ErrorDetail type reference to its record type. The first get() takes the
 * global type-initializing lock, sets the referred type, loads annotations and then marks the
 * reference initialized. Other threads that arrive meanwhile wait on the lock, then see the flag
 * and skip the work. A reentrant call on the linking thread returns the reference early.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ErrorDetail {

    private ErrorDetail() {}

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
            if (!initialized) {
                initializing = true;
                // The record type's own get() runs while this thread holds the lock. If it leads
                // back to this class, the initializing check above returns the unlinked reference.
                type.setReferredType(ballerina.graphql._1.types.record_types.ErrorDetail.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            return type;
        } finally {
            // Releasing the lock in finally keeps a failed link from holding the lock shared by
            // every get() in these classes.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BTypeReferenceType("ErrorDetail", GraphqlModule.module, 6, false);
    }
}
