/*
 * Completes the runtime type for the graphql 'ServerSubscriptionError' on the first get(). Under
 * the global type-initialization lock, it sets the ServerSubscriptionErrorDetail record as the
 * detail type. Its id set holds only its own id, with no ClientError entry, so ClientError id
 * checks do not match it. It then passes loadAnnotations to TypeInitializer. The initialized flag
 * is set only in loadAnnotations, and initializing lets the setup thread re-enter get() without
 * recursing.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.ServerSubscriptionErrorDetail;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Represents the Ballerina 'ServerSubscriptionError' error type of the graphql module.
 */
public class ServerSubscriptionError {

    private ServerSubscriptionError() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static void loadAnnotations() {
        // Reads this type's annotation data from the module-wide map.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static final BErrorType type;
    static {
        type = new BErrorType("ServerSubscriptionError", GraphqlModule.module);
    }
    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        // Re-entry from the thread that holds the lock, for instance while
        // ServerSubscriptionErrorDetail is being resolved, returns the partly built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited on the lock skips setup here if another thread already finished
            // it.
            if (!initialized) {
                initializing = true;
                BErrorType type = ServerSubscriptionError.type;
                type.setDetailType(ServerSubscriptionErrorDetail.get());
                BTypeIdSet set = new BTypeIdSet();
                // This is the only id added, flagged true as the type's own.
                set.add(GraphqlModule.module, "ServerSubscriptionError", true);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(ServerSubscriptionError::loadAnnotations);
            }
        } finally {
            // Always unlocked, even when setup throws, so other type initializations are not
            // blocked.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
