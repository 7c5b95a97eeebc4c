/*
 * Lazily links a named type reference to the object type returned by
 * ServiceObjectHasPrefetchMethodType.get() and applies annotations to it. get() returns the shared
 * reference without locking once it is ready. Otherwise it takes the global type lock, sets the
 * referred type and hands loadAnnotations to TypeInitializer.loadTypeAnnotations. Only that
 * callback marks the reference initialized.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$serviceObject$hasPrefetchMethod$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$serviceObject$hasPrefetchMethod$_0",
                                                                    GraphqlModule.module, 0, false);


    private $anonType$serviceObject$hasPrefetchMethod$_0() { }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // Re-entrant call while this thread is still initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished the set-up
            // while this one was waiting in lock().
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.object_types.ServiceObjectHasPrefetchMethodType.get());
                TypeInitializer.loadTypeAnnotations($anonType$serviceObject$hasPrefetchMethod$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Copies this type's entries from the shared annotation map onto the reference, then publishes
     * it. Until this runs, callers keep taking the locked path in get().
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
}
