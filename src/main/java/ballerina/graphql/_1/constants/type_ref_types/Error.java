/*
 * Provides the Error type reference and links it to the Error error type on first access. Linking
 * happens inside get() under the global type-initializing lock. Completion is recorded only in
 * loadAnnotations, which get() hands to TypeInitializer.loadTypeAnnotations, so the flags stay in
 * their in-progress state until that callback runs. A same-thread reentry sees initializing set
 * and returns the reference early.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Error {

    private Error() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The referred type comes from the error_types package rather than record_types,
                // so this reference resolves to an error type and not a record.
                type.setReferredType(ballerina.graphql._1.types.error_types.Error.get());
                TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * This is the completion step for get(). It processes module annotation data against the
     * reference, then flips the two flags so that later get() calls take the unlocked return.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    static {
        type = new BTypeReferenceType("Error", GraphqlModule.module, 4, true);
    }
}
