/*
 * Holds one shared type reference named Scalar. On the first get() call it points that reference
 * at the union type from ScalarUnion. Setup runs under the global type-initialization lock, and
 * loadAnnotations, handed to TypeInitializer as a callback, processes annotations and only then
 * marks setup done.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ScalarUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Scalar { 
    private Scalar() {
    }
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("Scalar", GraphqlModule.module, 6, true);
    public static BTypeReferenceType get() {
        if(initialized) {
            return referenceType;
        }
        // A call from the lock-holding thread in the middle of setup gets the reference without
        // its referred type. This keeps a union that refers back here from recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                initializing = true;
                referenceType.setReferredType(ScalarUnion.get());
                TypeInitializer.loadTypeAnnotations(Scalar::loadAnnotations);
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
