/*
 * Holds the graphql 'PayloadBindingError' error type descriptor and finishes building it on first
 * use. Inside get(), under the runtime's shared initialization lock, the detail type becomes the
 * DataErrorsExtensionsRecord record. The id set becomes PayloadBindingError plus ClientError, but
 * not RequestError. Annotation processing is handed to TypeInitializer through loadAnnotations,
 * which is what flips the flags. After that, get() returns immediately.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.DataErrorsExtensionsRecord;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Represents the Ballerina 'PayloadBindingError' error type of the graphql module.
 */
public class PayloadBindingError {

    private PayloadBindingError() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static void loadAnnotations() {
        // Reads annotation data for this type from the module-wide annotation map.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static final BErrorType type;
    static {
        type = new BErrorType("PayloadBindingError", GraphqlModule.module);
    }
    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call on the thread doing setup, for example from
        // DataErrorsExtensionsRecord.get(), returns the unfinished type here instead of redoing
        // the setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-tested after locking, because the thread that held the lock may have already
            // completed setup.
            if (!initialized) {
                initializing = true;
                BErrorType type = PayloadBindingError.type;
                type.setDetailType(DataErrorsExtensionsRecord.get());
                BTypeIdSet set = new BTypeIdSet();
                set.add(GraphqlModule.module, "PayloadBindingError", true);
                // Flagged false, ClientError is an extra id that makes this error match
                // ClientError checks; the true entry is the type's own id.
                set.add(GraphqlModule.module, "ClientError", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(PayloadBindingError::loadAnnotations);
            }
        } finally {
            // Unlocks even when setup throws, so other types can still initialize.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
