/*
 * Builds, on first use, one shared type reference whose target is the record type from
 * HttpErrorRecordType.get(). A global lock and two volatile flags make sure the target is set only
 * once. A lookup that loops back to this class on the same thread gets the reference before it is
 * complete.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.HttpErrorRecordType;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class HttpErrorRecordTypeRef {
    private static volatile boolean f$is_initialized;
    private static volatile boolean f$is_initializing;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("$anonType$HttpError$_0", GraphqlModule.module, 6, false);
    private HttpErrorRecordTypeRef () {
    }
    public static BTypeReferenceType get() {
        if (f$is_initialized) {
            return referenceType;
        }
        // A nested call from the thread that is filling in the reference, for example one that
        // comes back here through HttpErrorRecordType.get(), returns the unfinished reference
        // instead of waiting on its own lock.
        if (f$is_initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // The flag is checked again under the lock because another thread may have finished
            // the work while this one waited.
            if (!f$is_initialized) {
                f$is_initializing = true;
                referenceType.setReferredType(HttpErrorRecordType.get());
                TypeInitializer.loadTypeAnnotations();
                f$is_initialized = true;
                f$is_initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
