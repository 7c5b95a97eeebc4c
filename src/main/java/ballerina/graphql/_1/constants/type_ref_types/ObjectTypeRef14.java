/*
 * Lazily builds one shared type reference named $anonType$_14 that points at ObjectType14. The get
 * method links it to its referred type while holding the runtime-wide type lock and passes
 * loadAnnotations to TypeInitializer. Once annotations are processed, loadAnnotations marks the
 * reference initialized, and later calls skip the lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.object_types.ObjectType14;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ObjectTypeRef14 {

    private static BTypeReferenceType type;

    /**
     * Volatile, because get reads it outside the lock and loadAnnotations writes it.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ObjectTypeRef14() {
    }

    static {
        type = new BTypeReferenceType("$anonType$_14", GraphqlModule.module, 0, false);
    }

    @SuppressWarnings({"unchecked"})
    public static BTypeReferenceType get() {
        // Lock-free return once loadAnnotations has completed.
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant request from the thread that is initializing this type
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    // This flag lets a nested get from the same thread, triggered while the
                    // referred type is being built, return the reference instead of locking again.
                    initializing = true;
                    type.setReferredType(ObjectType14.get());
                    TypeInitializer.loadTypeAnnotations(ObjectTypeRef14::loadAnnotations);
                }
            } finally {
                // In finally, so a failure while building the referred type still releases the
                // shared lock for other types.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
}
