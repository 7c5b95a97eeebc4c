/*
 * Lazily binds a module-level type reference to the record type supplied by
 * InvalidDocumentErrorRecordType, on the first call to get(). The reference object is built when
 * the class loads. Its referred type is set under the runtime's global type-initializing lock, and
 * annotations are loaded before the reference is marked done, so later calls return it without
 * locking.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.InvalidDocumentErrorRecordType;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class InvalidDocumentErrorRecordTypeRef {

    private final static BTypeReferenceType typeRef;
    /**
     * Volatile, so a thread that reads true on the unlocked fast path also sees the referred type
     * written before it.
     */
    private static volatile boolean initialized = false;
    /**
     * True only while the lock holder is resolving, which lets a nested get() on that same thread
     * return early instead of starting resolution again.
     */
    private static volatile boolean initializing = false;

    private InvalidDocumentErrorRecordTypeRef() {}

    static {
        typeRef = new BTypeReferenceType("$anonType$InvalidDocumentError$_0", GraphqlModule.module, 6, false);
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }
        // Re-entrant call from the initializing thread gets the not yet resolved reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after locking because another thread may have finished resolution while
            // this one waited for the lock.
            if (!initialized) {
                initializing = true;
                typeRef.setReferredType(InvalidDocumentErrorRecordType.get());
                TypeInitializer.loadTypeAnnotations();
                // Set only after annotations load, so a fast-path caller never gets a reference
                // that still lacks them.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

}
