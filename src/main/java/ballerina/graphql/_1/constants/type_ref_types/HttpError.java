/*
 * Builds the HttpError type reference, whose referred type is an intersection of the RequestError
 * reference from this package and HttpErrorType. HttpErrorIntersectionType is supplied alongside
 * them. get() creates the intersection under the global type-initializing lock and passes
 * loadAnnotations to TypeInitializer.loadTypeAnnotations. The initialized and initializing flags
 * change only in that callback. So HttpError counts as finished only after its annotation data is
 * applied, and reentrant calls on the linking thread return the reference unfinished.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql.constants.error_types.HttpErrorIntersectionType;
import ballerina.graphql.constants.error_types.HttpErrorType;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class HttpError {

    private HttpError() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // RequestError.get() runs while this thread holds the global lock. Being
                // reentrant, the lock lets that nested get() acquire it again and link
                // RequestError first if needed. If RequestError is already being linked on this
                // thread, its own reentry check returns its unfinished reference.
                type.setReferredType(new BIntersectionType("HttpError", GraphqlModule.module, new Type[]{RequestError.get(), HttpErrorType.get()}, HttpErrorIntersectionType.get(), 4, true));
                // initialized is not set here. It stays false until loadAnnotations runs, so get()
                // keeps taking the locked path until then.
                TypeInitializer.loadTypeAnnotations(HttpError::loadAnnotations);
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Applies the entries in $annotation_data.annotationDataMap to the reference. It then sets
     * initialized and clears initializing, which completes the work get() started.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    static {
        type = new BTypeReferenceType("HttpError", GraphqlModule.module, 4, true);
    }
}
