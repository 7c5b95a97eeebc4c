/*
 * Lazily links a named type reference to record_types.$anonType$targetType$processMutate$_0 and
 * serves it from get(). The first thread to acquire the global type lock performs the linking and
 * calls TypeInitializer.loadTypeAnnotations(). It then sets initialized, and later calls avoid the
 * lock. Other threads meanwhile wait on the lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $anonType$targetType$processMutate$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type =
            new BTypeReferenceType("$anonType$targetType$processMutate$_0", GraphqlModule.module, 6, false);


    private $anonType$targetType$processMutate$_0() { }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // Re-entrant call while this thread is still initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        // Shared with every other type reference, so set-up here is serialized with theirs as well
        // as with other callers of this get().
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.$anonType$targetType$processMutate$_0
                                             .get());
                TypeInitializer.loadTypeAnnotations();
                // Set last, after linking and annotation loading both complete. A failure leaves
                // the flag false, so a later call tries again.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
