/*
 * Lazily completes and returns the single ClientError error type. Its detail is a map of Cloneable
 * values, and it gets only its own type id. It uses the same locking and flags as the other error
 * types, and loadAnnotations marks it initialized.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.concurrent.locks.ReentrantLock;

public class ClientError {
    
    private ClientError() {
    }
    
    /**
     * Becomes true only after annotations are processed, which lets the fast path in get() skip
     * locking.
     */
    private static volatile boolean initialized;
    
    private static volatile boolean initializing;
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, errorType);
        initialized = true;
        initializing = false;
    }
    
    public static final BErrorType errorType =
            new BErrorType("ClientError", GraphqlModule.module);
    
    public static BErrorType get() {
        if (initialized) {
            return errorType;
        }
        // Covers re-entry while this type is still being set up: the thread already holding the
        // lock gets the incomplete instance back rather than deadlocking or restarting.
        if (initializing) {
            ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
            if (lock.isHeldByCurrentThread()) {
                return errorType;
            }
        }
        ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
        lock.lock();
        try {
            if (!initialized) {
                initializing = true;
                BErrorType type = errorType;
                type.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet typeIdSet = new BTypeIdSet();
                // Only the ClientError id is added here; unlike AuthnError and AuthzError, no
                // Error id is attached.
                typeIdSet.add(GraphqlModule.module, "ClientError", true);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(ClientError::loadAnnotations);
            }
        } finally {
            lock.unlock();
        }
        return errorType;
    }
}
