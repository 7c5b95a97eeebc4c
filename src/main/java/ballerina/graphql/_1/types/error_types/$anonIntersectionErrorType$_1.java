/*
 * Lazily builds the shared errorType for an anonymous graphql intersection error, giving it
 * InvalidDocumentErrorDetail as its detail type and a set of type ids. get() runs the setup once
 * under TypeInitializer's global lock and passes loadAnnotations to TypeInitializer. initialized
 * turns true only inside that callback, after annotations are processed.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.InvalidDocumentErrorDetail;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.concurrent.locks.ReentrantLock;

public class $anonIntersectionErrorType$_1 {
    
    private $anonIntersectionErrorType$_1() {
    }
    
    private static volatile boolean initialized;
    
    /**
     * Set while setup runs, so a nested get() on the same thread returns the partly built type
     * instead of repeating the setup.
     */
    private static volatile boolean initializing;
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, errorType);
        initialized = true;
        initializing = false;
    }
    
    public static final BErrorType errorType =
            new BErrorType("$anonIntersectionErrorType$_1", GraphqlModule.module);
    
    public static BErrorType get() {
        if (initialized) {
            return errorType;
        }
        if (initializing) {
            ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
            // Only the thread that holds the lock may take this shortcut; any other thread goes on
            // to block at lock() until the setup finishes.
            if (lock.isHeldByCurrentThread()) {
                return errorType;
            }
        }
        ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
        lock.lock();
        try {
            // Checked again under the lock, because another thread may have completed the setup
            // while this one was waiting.
            if (!initialized) {
                initializing = true;
                BErrorType type = errorType;
                type.setDetailType(InvalidDocumentErrorDetail.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                // The true flag makes InvalidDocumentError the primary id; RequestError and
                // ClientError are added as secondary ids.
                typeIdSet.add(GraphqlModule.module, "InvalidDocumentError", true);
                typeIdSet.add(GraphqlModule.module, "RequestError", false);
                typeIdSet.add(GraphqlModule.module, "ClientError", false);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations($anonIntersectionErrorType$_1::loadAnnotations);
            }
        } finally {
            lock.unlock();
        }
        return errorType;
    }
}
