/*
 * Builds the SubscriptionError reference type and, on the first get(), gives it an intersection of
 * ClientError and InvalidDocumentErrorType as its referred type. Marking it loaded is left to
 * loadAnnotations, which is handed to TypeInitializer.loadTypeAnnotations after the intersection
 * is attached.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql.constants.error_types.InvalidDocumentErrorType;
import ballerina.graphql.constants.error_types.SubscriptionErrorIntersectionType;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class SubscriptionError {

    private SubscriptionError() {}

    private static volatile boolean loaded = false;

    private static volatile boolean loading = false;

    private static BTypeReferenceType type = new BTypeReferenceType("SubscriptionError",
            GraphqlModule.module,
            4,
            true);



    public static BTypeReferenceType get() {
        if (loaded) {
            return type;
        }
        // While loading, the lock-holding thread receives the reference before its intersection is
        // attached, which breaks cycles back to this type.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                loading = true;
                BTypeReferenceType referenceType = type;
                Module module = GraphqlModule.module;
                // The intersection takes the same name as the reference and its two member types
                // in this order, and is paired with SubscriptionErrorIntersectionType.get(). The
                // flags 4 and true repeat those given to the reference.
                type.setReferredType(new BIntersectionType("SubscriptionError",
                        module, new Type[] {
                        ClientError.get(), InvalidDocumentErrorType.get()
                },
                        SubscriptionErrorIntersectionType.get(),
                        4,
                        true));
                TypeInitializer.loadTypeAnnotations(SubscriptionError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Applies the module's annotation data to the reference and only then flips the flags, so the
     * fast path in get() opens once annotations are in place.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        loaded = true;
        loading = false;
    }
}
