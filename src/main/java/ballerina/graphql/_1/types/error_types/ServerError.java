/*
 * Provides the graphql 'ServerError' error type to the runtime, completing it lazily. get() takes
 * the shared type-initialization lock once. It sets the detail to the
 * DataRequiredErrorsExtensionsRecord record and gives the type ids for ServerError and
 * ClientError. It then registers loadAnnotations with TypeInitializer, and that call sets
 * initialized. The initializing flag, combined with a check that the current thread holds the
 * lock, lets recursive lookups during setup get the unfinished descriptor. Threads that do not
 * hold the lock wait instead.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.DataRequiredErrorsExtensionsRecord;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Represents the Ballerina 'ServerError' error type of the graphql module.
 */
public class ServerError {

    private ServerError() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The only place that sets initialized; until it runs, get() keeps taking the locked path.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static final BErrorType type;
    static {
        type = new BErrorType("ServerError", GraphqlModule.module);
    }
    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        // Without this early return, a recursive get() during detail resolution would enter the
        // setup block a second time on the same thread.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, because a concurrent caller may have completed setup
            // first.
            if (!initialized) {
                initializing = true;
                BErrorType type = ServerError.type;
                type.setDetailType(DataRequiredErrorsExtensionsRecord.get());
                BTypeIdSet set = new BTypeIdSet();
                // ServerError's own id is flagged true, and ClientError is flagged false, so
                // ClientError id checks also accept ServerError.
                set.add(GraphqlModule.module, "ServerError", true);
                set.add(GraphqlModule.module, "ClientError", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(ServerError::loadAnnotations);
            }
        } finally {
            // Released in finally so an exception during setup does not leave the global lock
            // held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
