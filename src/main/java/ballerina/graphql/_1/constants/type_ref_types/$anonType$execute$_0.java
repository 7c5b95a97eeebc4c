/*
 * Lazily makes a module-level type reference point at the record type of the same name and returns
 * it from get(). The one-time set-up runs under the shared type-initializing lock, and volatile
 * flags let later callers and re-entrant callers skip it.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $anonType$execute$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean loading = false;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$execute$_0", GraphqlModule.module, 6, false);

    private $anonType$execute$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Re-entry from the thread doing set-up returns the partial reference, which breaks cycles
        // between types.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                loading = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.$anonType$execute$_0.get());
                TypeInitializer.loadTypeAnnotations();
                // Set after setReferredType, so the unlocked check in get opens only once the
                // target is in place.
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
