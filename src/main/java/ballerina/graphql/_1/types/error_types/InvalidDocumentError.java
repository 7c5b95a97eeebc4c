/*
 * Supplies the graphql 'InvalidDocumentError' runtime error type, which is created empty when the
 * class loads and completed on the first get(). Completion takes the global type-initialization
 * lock and attaches the InvalidDocumentErrorDetail record as the detail type. It records ids for
 * this type plus RequestError and ClientError, then queues loadAnnotations with TypeInitializer.
 * The two volatile flags coordinate this. initializing covers the window during setup, and
 * initialized is set only once annotations are processed.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.InvalidDocumentErrorDetail;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Represents the Ballerina 'InvalidDocumentError' error type of the graphql module.
 */
public class InvalidDocumentError {

    private InvalidDocumentError() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // Both flags change here, so a thread seeing initialized true skips the lock entirely.
        initialized = true;
        initializing = false;
    }

    public static final BErrorType type;
    static {
        type = new BErrorType("InvalidDocumentError", GraphqlModule.module);
    }
    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        // Both conditions are required: another thread seeing initializing true does not hold the
        // lock, so it falls through and waits below instead of getting a partial type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This guard prevents a second thread that waited on the lock from resetting the
            // detail type and id set.
            if (!initialized) {
                initializing = true;
                BErrorType type = InvalidDocumentError.type;
                type.setDetailType(InvalidDocumentErrorDetail.get());
                BTypeIdSet set = new BTypeIdSet();
                // The first id, flagged true, is this type's own. The two flagged false make the
                // error also count as a RequestError and a ClientError in id checks.
                set.add(GraphqlModule.module, "InvalidDocumentError", true);
                set.add(GraphqlModule.module, "RequestError", false);
                set.add(GraphqlModule.module, "ClientError", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(InvalidDocumentError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
