/*
 * Lazily completes the runtime error type for the graphql 'HttpError'. The type's detail is the
 * HttpErrorDetail record, and its type id set also carries RequestError and ClientError. get()
 * does the setup once, under the shared type-initialization lock. Annotations are then loaded
 * through TypeInitializer, which calls loadAnnotations, and only loadAnnotations sets the
 * initialized flag. Until then, a re-entrant call from the building thread returns the partial
 * type.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.HttpErrorDetail;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Represents the Ballerina 'HttpError' error type of the graphql module.
 */
public class HttpError {

    private HttpError() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Runs as the last setup step; after it, get() returns through the first check without
     * locking.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static final BErrorType type;
    static {
        type = new BErrorType("HttpError", GraphqlModule.module);
    }
    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        // This check lets a nested lookup on the same thread, made while HttpErrorDetail is being
        // resolved, return early instead of repeating the setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BErrorType type = HttpError.type;
                type.setDetailType(HttpErrorDetail.get());
                // The id flagged true is the type's own id. The ids flagged false, RequestError
                // and ClientError, let id-based checks for those types match HttpError as well.
                BTypeIdSet set = new BTypeIdSet();
                set.add(GraphqlModule.module, "HttpError", true);
                set.add(GraphqlModule.module, "RequestError", false);
                set.add(GraphqlModule.module, "ClientError", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(HttpError::loadAnnotations);
            }
        } finally {
            // Releasing the lock in finally means a failure while resolving the detail record
            // cannot leave every other type initialization blocked.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
