/*
 * Holds one shared type reference named RequestError. On the first get() call it points that
 * reference at the RequestError error type. The work runs under the global type-initialization
 * lock, and loadAnnotations, handed to TypeInitializer, finishes it by processing annotations and
 * then setting the flags.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class RequestError { 
    private RequestError() {
    }
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("RequestError", GraphqlModule.module, 4, true);
    public static BTypeReferenceType get() {
        if(initialized) {
            return referenceType;
        }
        // This thread may already be inside setup, for example because the error type refers back
        // here. In that case the reference is returned without its referred type rather than
        // recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.graphql._1.types.error_types.RequestError.get());
                TypeInitializer.loadTypeAnnotations(RequestError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
   }
   public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        initialized = true;
        initializing = false;
   }
}
