/*
 * Builds the PayloadBindingError type reference, whose referred type is a new intersection type
 * rather than a prebuilt record or union. Its constituents are the sibling ClientError reference
 * and PayloadBindingErrorType, and PayloadBindingErrorIntersectionType is passed as a further type
 * argument. The intersection is created once, under the global type-initializing lock. Completion
 * is deferred to loadAnnotations, which processes annotations and only then sets the flags.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql.constants.error_types.PayloadBindingErrorIntersectionType;
import ballerina.graphql.constants.error_types.PayloadBindingErrorType;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class PayloadBindingError {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Constructed with 4 and true, and the intersection built below passes the same 4 and true.
     */
    private static BTypeReferenceType referenceType = new BTypeReferenceType("PayloadBindingError", GraphqlModule.module, 4, true);

    private PayloadBindingError() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                PayloadBindingError.initializing = true;
                // ClientError.get() may itself take the global lock. This thread already holds it,
                // and the ownership test in each get() lets the nested calls go through.
                PayloadBindingError.referenceType.setReferredType(new BIntersectionType("PayloadBindingError", GraphqlModule.module, new Type[] {ClientError.get(), PayloadBindingErrorType.get()}, PayloadBindingErrorIntersectionType.get(), 4, true));
                // The flags are not touched here; the loadAnnotations callback sets initialized
                // and clears initializing.
                TypeInitializer.loadTypeAnnotations(PayloadBindingError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    /**
     * Marks the reference initialized only after annotation processing, so the fast path above
     * never returns it before its annotations are attached.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        PayloadBindingError.initialized = true;
        PayloadBindingError.initializing = false;
    }
}
