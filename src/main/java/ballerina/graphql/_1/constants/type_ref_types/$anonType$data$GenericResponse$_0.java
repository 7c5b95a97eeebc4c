/*
 * Lazily makes a module-level type reference point at the record type of the same name and returns
 * it from get(). The one-time set-up runs under the shared type-initializing lock, and volatile
 * flags let later callers and re-entrant callers skip it.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $anonType$data$GenericResponse$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean loading = false;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$data$GenericResponse$_0", GraphqlModule.module, 6, false);

    private $anonType$data$GenericResponse$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A call from the same thread in the middle of set-up returns the half-built reference
        // rather than recursing.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                loading = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.$anonType$data$GenericResponse$_0.get());
                TypeInitializer.loadTypeAnnotations();
                // The flag is set only after the referred type is in place, so the lock-free path
                // never returns an empty reference.
                initialized = true;
                loading = false;
                return type;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
