/*
 * Lazily builds one shared type reference named KeepAlivePeer that refers to the object type of
 * the same name and carries annotations from the shared annotation data map.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class KeepAlivePeer{

    private KeepAlivePeer() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("KeepAlivePeer", GraphqlModule.module, 0, false);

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
                type.setReferredType(ballerina.graphql._1.types.object_types.KeepAlivePeer.get());
                // initialized is not set here; it becomes true only when TypeInitializer runs
                // loadAnnotations, and until then later callers keep taking the lock.
                TypeInitializer.loadTypeAnnotations(KeepAlivePeer::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Applies the annotations to the reference and only then flips the flags, ending the phase in
     * which re-entrant calls get the reference early.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

}
