/*
 * Builds the graphql 'SubscriptionError' runtime error type on demand. The descriptor is allocated
 * statically. The first get() then locks the global type-initialization lock, uses the
 * ErrorsOnlyRecord record as the detail type, and records ids for SubscriptionError and
 * ClientError. The last step registers loadAnnotations with TypeInitializer, which processes
 * annotations and sets initialized. After that, get() returns without locking.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.ErrorsOnlyRecord;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Represents the Ballerina 'SubscriptionError' error type of the graphql module.
 */
public class SubscriptionError {

    private SubscriptionError() {}

    /**
     * True only between the start of setup and loadAnnotations. Paired with a lock-ownership
     * check, it lets nested lookups return early.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static final BErrorType type;
    static {
        type = new BErrorType("SubscriptionError", GraphqlModule.module);
    }
    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        // Lets a lookup that loops back to this type during ErrorsOnlyRecord resolution return
        // early instead of re-running setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock so two threads cannot both build the type.
            if (!initialized) {
                initializing = true;
                BErrorType type = SubscriptionError.type;
                type.setDetailType(ErrorsOnlyRecord.get());
                BTypeIdSet set = new BTypeIdSet();
                set.add(GraphqlModule.module, "SubscriptionError", true);
                // Flagged false, ClientError is an extra id, so ClientError id checks also match
                // SubscriptionError; the true entry is its own id.
                set.add(GraphqlModule.module, "ClientError", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(SubscriptionError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
