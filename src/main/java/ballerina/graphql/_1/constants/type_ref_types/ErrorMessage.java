/*
 * Keeps one ErrorMessage type reference and links it to the ErrorMessage record type when get() is
 * first called. The class uses double-checked locking on the global type-initializing lock, with
 * volatile initialized and initializing flags. Later calls return at once, and a same-thread
 * reentry during linking gets the reference before its referred type is attached.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ErrorMessage {

    private ErrorMessage() {}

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
            // A thread that blocked on the lock while another linked finds this false and skips
            // straight to returning the shared reference.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.ErrorMessage.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // initializing is cleared after initialized is set. A racing reader therefore sees
                // at least one of the two flags true while linking completes.
                initializing = false;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BTypeReferenceType("ErrorMessage", GraphqlModule.module, 6, false);
    }
}
