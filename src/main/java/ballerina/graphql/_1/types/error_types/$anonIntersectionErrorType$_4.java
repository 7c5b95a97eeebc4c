/*
 * Lazily builds the shared errorType for a fourth anonymous graphql intersection error, with
 * ErrorsOnlyRecord as its detail type and SubscriptionError and ClientError as its type ids. The
 * setup happens once under TypeInitializer's global lock. initialized is set only by the
 * loadAnnotations callback that is passed to TypeInitializer.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.ErrorsOnlyRecord;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.concurrent.locks.ReentrantLock;

public class $anonIntersectionErrorType$_4 {
    
    private $anonIntersectionErrorType$_4() {
    }
    
    private static volatile boolean initialized;
    
    /**
     * Lets the thread that is building the type return it early from a nested get(), before
     * initialized is set.
     */
    private static volatile boolean initializing;
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, errorType);
        initialized = true;
        initializing = false;
    }
    
    public static final BErrorType errorType =
            new BErrorType("$anonIntersectionErrorType$_4", GraphqlModule.module);
    
    public static BErrorType get() {
        if (initialized) {
            return errorType;
        }
        if (initializing) {
            ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
            // Threads that do not own the lock fall through and block until the setup is finished.
            if (lock.isHeldByCurrentThread()) {
                return errorType;
            }
        }
        ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
        lock.lock();
        try {
            // Re-tested under the lock so that a thread that was blocked does not redo the setup.
            if (!initialized) {
                initializing = true;
                BErrorType type = errorType;
                type.setDetailType(ErrorsOnlyRecord.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                // SubscriptionError is the primary id; ClientError is added with the flag false as
                // a secondary id.
                typeIdSet.add(GraphqlModule.module, "SubscriptionError", true);
                typeIdSet.add(GraphqlModule.module, "ClientError", false);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations($anonIntersectionErrorType$_4::loadAnnotations);
            }
        } finally {
            lock.unlock();
        }
        return errorType;
    }
}
