/*
 * Lazily resolves a named reference to the error type from error_types.AuthnError and attaches its
 * annotations. get() returns the reference lock-free once initialized is set. Otherwise, under the
 * global type lock, it links the error type and registers loadAnnotations with
 * TypeInitializer.loadTypeAnnotations. That callback finishes the set-up.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class AuthnError {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The single shared reference returned by every get() call. It is created without its referred
     * type, which get fills in.
     */
    private static BTypeReferenceType errorType = new BTypeReferenceType("AuthnError", GraphqlModule.module, 4, true);


    private AuthnError() { }

    public static BTypeReferenceType get() {
        if (initialized) {
            return errorType;
        }

        // Re-entrant call while this thread is still initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                errorType.setReferredType(ballerina.graphql._1.types.error_types.AuthnError.get());
                // The error type is linked before annotation loading is registered, so the
                // callback always works on an already linked reference.
                TypeInitializer.loadTypeAnnotations(AuthnError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    /**
     * Copies annotation data from the module's shared map onto errorType, then marks it
     * initialized and clears initializing for later get() calls.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, errorType);
        initialized = true;
        initializing = false;
    }
}
