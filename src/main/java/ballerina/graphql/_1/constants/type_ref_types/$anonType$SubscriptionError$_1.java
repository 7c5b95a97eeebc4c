/*
 * Lazily completes one shared type reference under the runtime's global type-initialization lock.
 * The first get points the reference at the subscription error subtype, then hands loadAnnotations
 * to TypeInitializer, which applies the annotations and marks the type ready. Until `initialized`
 * is set, every caller goes through the lock, except a nested call on the thread that holds it.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.error_types.SubscriptionErrorSubtype;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Holds one lazily resolved reference type that refers to the subscription error type; the same
 * instance is always returned.
 */
public class $anonType$SubscriptionError$_1 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType(
            "$anonType$SubscriptionError$_1", GraphqlModule.module, 4, true);

    private $anonType$SubscriptionError$_1 () {}

    public static BTypeReferenceType get () {
        if (initialized) {
            return referenceType;
        }

        // A recursive lookup from the initializing thread gets the type as it stands
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished the setup
            // while this one waited.
            if (!initialized) {
                // Set before the subtype is resolved, so that a lookup coming back here on this
                // thread takes the early return.
                initializing = true;
                referenceType.setReferredType(SubscriptionErrorSubtype.get());

                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return referenceType;
    }

    public static void loadAnnotations () {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);

        initialized = true;
        initializing = false;
    }
}
