/*
 * Holds one shared type reference named QueryComplexityConfig. On the first get() call it points
 * that reference at an intersection of the readonly type with the QueryComplexityConfig record
 * type. Setup runs under the global type-initialization lock, and only loadAnnotations, which
 * get() hands to TypeInitializer as a callback, sets the flags that finish setup.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class QueryComplexityConfig { 
    private QueryComplexityConfig() {
    }
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("QueryComplexityConfig", GraphqlModule.module, 6, true);
    public static BTypeReferenceType get() {
        if(initialized) {
            return referenceType;
        }
        // A nested call from this same thread during setup gets the unfinished reference back.
        // Without this, a type that leads back here would recurse forever.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, because another thread may have completed setup while
            // this one waited.
            if(!initialized) {
                initializing = true;
                referenceType.setReferredType(new BIntersectionType("QueryComplexityConfig", GraphqlModule.module, new Type[]{ PredefinedTypes.TYPE_READONLY , 
                ballerina.graphql._1.types.record_types.QueryComplexityConfigRecordType.get() }, (IntersectableReferenceType)_ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(QueryComplexityConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
   }
   public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        // Setting initialized only here, after annotations are processed, means the unlocked fast
        // path in get() never returns a reference without its annotations.
        initialized = true;
        initializing = false;
   }
}
