/*
 * Builds the runtime error type for an anonymous intersection whose detail type is HttpErrorDetail
 * and whose type ids are HttpError, RequestError and ClientError. The BErrorType object exists
 * from class load, and get completes it once under the runtime's global type-initializing lock. It
 * then hands loadAnnotations to TypeInitializer, which flips the two flags once the annotations
 * are processed.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.HttpErrorDetail;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.concurrent.locks.ReentrantLock;

public class $anonIntersectionErrorType$_0 {
    
    private $anonIntersectionErrorType$_0() {
    }
    
    /**
     * Set only by loadAnnotations, so get's fast path waits for the annotations and not just the
     * ids.
     */
    private static volatile boolean initialized;
    
    private static volatile boolean initializing;
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, errorType);
        initialized = true;
        initializing = false;
    }
    
    public static final BErrorType errorType =
            new BErrorType("$anonIntersectionErrorType$_0", GraphqlModule.module);
    
    public static BErrorType get() {
        if (initialized) {
            return errorType;
        }
        // A nested call on the thread already completing this type gets the partial object instead
        // of repeating the setup.
        if (initializing) {
            ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
            if (lock.isHeldByCurrentThread()) {
                return errorType;
            }
        }
        ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
        lock.lock();
        try {
            // Checked again under the lock, because another thread may have completed the type
            // while this one waited.
            if (!initialized) {
                initializing = true;
                BErrorType type = errorType;
                type.setDetailType(HttpErrorDetail.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(GraphqlModule.module, "HttpError", true);
                typeIdSet.add(GraphqlModule.module, "RequestError", false);
                typeIdSet.add(GraphqlModule.module, "ClientError", false);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations($anonIntersectionErrorType$_0::loadAnnotations);
            }
        } finally {
            lock.unlock();
        }
        return errorType;
    }
}
