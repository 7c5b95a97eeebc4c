/*
 * Lazily links the AuthzError reference type to the error type it names and applies its
 * annotations, once per process. get() does the linking under the runtime's global type lock, and
 * loadAnnotations, passed as a callback, finishes the job and flips the ready flag.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class AuthzError {

    private AuthzError() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType("AuthzError",
             GraphqlModule.module, 4, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // This path serves a thread that re-enters during its own setup, as can happen with a
        // cyclic type reference, and hands back the half-built type. The lock is reentrant, so
        // without this check that thread would recurse into setReferredType again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.error_types.AuthzError.get());
                TypeInitializer.loadTypeAnnotations(AuthzError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // set initialized to true after the annotations are loaded
        initialized = true;
        initializing = false;
    }
}
