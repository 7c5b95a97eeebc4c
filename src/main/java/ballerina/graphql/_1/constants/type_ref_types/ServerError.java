/*
 * Holds one shared type reference named ServerError. On the first get() call it points that
 * reference at an intersection built from the ClientError reference in this package and
 * ServerErrorType, with ServerErrorIntersectionType passed alongside. Setup runs under the global
 * type-initialization lock and is finished by the loadAnnotations callback handed to
 * TypeInitializer.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql.constants.error_types.ServerErrorIntersectionType;
import ballerina.graphql.constants.error_types.ServerErrorType;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ServerError { 
    private ServerError() {
    }
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("ServerError", GraphqlModule.module, 4, true);
    public static BTypeReferenceType get() {
        if(initialized) {
            return referenceType;
        }
        // This thread may already be inside setup, as when one of the constituent types leads back
        // here. In that case the unfinished reference is returned, which stops the recursion.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                initializing = true;
                referenceType.setReferredType(new BIntersectionType("ServerError", GraphqlModule.module, new Type[]{ ClientError.get() , 
                ServerErrorType.get() }, ServerErrorIntersectionType.get(), 4, true));
                TypeInitializer.loadTypeAnnotations(ServerError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
   }
   public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        // Marked done only after annotations are processed, so readers that skip the lock never
        // see a partial reference.
        initialized = true;
        initializing = false;
   }
}
