/*
 * Lazily builds one shared type reference named $anonType$_0 that points at RecordType0, guarded
 * by the runtime-wide type lock. Unlike the object references, it calls
 * TypeInitializer.loadTypeAnnotations with no callback. It therefore sets both flags itself,
 * inside the locked block.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.RecordType0;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class RecordTypeRef0 {

    private static BTypeReferenceType type;

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private RecordTypeRef0() {
    }

    static {
        type = new BTypeReferenceType("$anonType$_0", GraphqlModule.module, 6, false);
    }

    @SuppressWarnings({"unchecked"})
    public static BTypeReferenceType get() {
        // Fast path: once initialized, callers skip the lock. The volatile write made under the
        // lock is visible here.
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant request from the thread that is initializing this type
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    // Set before RecordType0.get, so a re-entrant get on this thread returns early
                    // instead of recursing.
                    initializing = true;
                    type.setReferredType(RecordType0.get());
                    TypeInitializer.loadTypeAnnotations();
                    // There is no annotation callback to do this, so the flags are updated here,
                    // with initialized set first.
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
