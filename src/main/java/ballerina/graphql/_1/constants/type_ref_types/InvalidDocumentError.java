/*
 * Lazily builds one shared type reference named InvalidDocumentError whose referred type is an
 * intersection of RequestError's type and InvalidDocumentErrorType, then attaches annotations from
 * the shared annotation data map. get() builds the intersection only once, under the global
 * type-initializing lock, and loadAnnotations, run through TypeInitializer, marks it initialized.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql.constants.error_types.InvalidDocumentErrorIntersectionType;
import ballerina.graphql.constants.error_types.InvalidDocumentErrorType;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class InvalidDocumentError{

    private InvalidDocumentError() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("InvalidDocumentError", GraphqlModule.module, 4, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                initializing = true;
                // The constituent get() calls run while this thread holds the lock with
                // initializing set, so if either leads back to InvalidDocumentError.get() it
                // returns this reference unfinished instead of looping;
                // InvalidDocumentErrorIntersectionType's type is passed after the constituents.
                type.setReferredType(new BIntersectionType("InvalidDocumentError", GraphqlModule.module, new Type[]{
                    RequestError.get(),
                    InvalidDocumentErrorType.get()
                }, InvalidDocumentErrorIntersectionType.get(), 4, true));
                TypeInitializer.loadTypeAnnotations(InvalidDocumentError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

}
