/*
 * Lazily builds one shared type reference named $anonType$_1 that points at RecordType1, guarded
 * by the runtime-wide type lock. TypeInitializer.loadTypeAnnotations is called without a callback.
 * Both flags are therefore updated directly, inside the locked block, before the lock is released.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.RecordType1;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class RecordTypeRef1 {

    private static BTypeReferenceType type;

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private RecordTypeRef1() {
    }

    static {
        type = new BTypeReferenceType("$anonType$_1", GraphqlModule.module, 6, false);
    }

    @SuppressWarnings({"unchecked"})
    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant request from the thread that is initializing this type
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Double-checked under the lock, because another thread may have completed
                // initialization while this one waited.
                if (!initialized) {
                    // Lets a nested get from this thread, reached while RecordType1 is being
                    // resolved, return the reference without locking again.
                    initializing = true;
                    type.setReferredType(RecordType1.get());
                    TypeInitializer.loadTypeAnnotations();
                    // Set before initializing is cleared, so no caller ever sees both flags false
                    // after setup.
                    initialized = true;
                    initializing = false;
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }
}
