/*
 * Lazily builds one shared type reference named $anonType$_21 that points at ObjectType21. Holding
 * the runtime-wide type lock, get sets the referred type and passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations. loadAnnotations applies annotation data to the reference
 * and then flips the flags, so later gets return without locking.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.object_types.ObjectType21;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ObjectTypeRef21 {

    /**
     * Created once in the static block. Its referred type is filled in only on the first full get.
     */
    private static BTypeReferenceType type;

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ObjectTypeRef21() {
    }

    static {
        type = new BTypeReferenceType("$anonType$_21", GraphqlModule.module, 0, false);
    }

    @SuppressWarnings({"unchecked"})
    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant request from the thread that is initializing this type
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Re-checked under the lock because another thread may have finished
                // initialization while this one was waiting.
                if (!initialized) {
                    // Raised before the referred type is built, so a re-entrant get on this thread
                    // returns the incomplete reference instead of locking again.
                    initializing = true;
                    type.setReferredType(ObjectType21.get());
                    TypeInitializer.loadTypeAnnotations(ObjectTypeRef21::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // Set before initializing is cleared, so there is no window in which both flags read
        // false.
        initialized = true;
        initializing = false;
    }
}
