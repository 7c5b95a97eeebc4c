/*
 * Holds the shared ValidatorVisitor reference type and, on the first get(), points it at the
 * object type of the same name. It then passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations to attach annotations and finish loading.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ValidatorVisitor {

    private ValidatorVisitor() {}

    private static volatile boolean loaded = false;

    private static volatile boolean loading = false;

    private static BTypeReferenceType type = new BTypeReferenceType("ValidatorVisitor",
            GraphqlModule.module,
            0,
            false);



    public static BTypeReferenceType get() {
        if (loaded) {
            return type;
        }
        // The thread already binding gets the reference unbound, so an object type that refers
        // back here does not recurse.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                loading = true;
                type.setReferredType(ballerina.graphql._1.types.object_types.ValidatorVisitor.get());
                TypeInitializer.loadTypeAnnotations(ValidatorVisitor::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Processes annotation data for the reference before setting loaded and clearing loading;
     * get() does not set these flags itself.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        loaded = true;
        loading = false;
    }
}
