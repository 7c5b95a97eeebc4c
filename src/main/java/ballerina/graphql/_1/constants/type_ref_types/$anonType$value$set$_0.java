/*
 * Builds lazily a named reference to the object type from ValueSetObjectType and attaches
 * annotations to it. get() serializes set-up on the global type lock: it sets the referred type,
 * then passes loadAnnotations to TypeInitializer.loadTypeAnnotations. The callback, not get, flips
 * the flags. Until it runs, callers keep going through the locked path.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$value$set$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type =
            new BTypeReferenceType("$anonType$value$set$_0", GraphqlModule.module, 0, false);


    private $anonType$value$set$_0() { }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // Re-entrant call while this thread is still initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.object_types.ValueSetObjectType.get());
                // Completion is deferred to the callback, so initialized is not set on this line.
                // It becomes true only when TypeInitializer invokes loadAnnotations.
                TypeInitializer.loadTypeAnnotations($anonType$value$set$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Attaches this type's annotations from the shared annotation map to the reference, then marks
     * it initialized. From then on get() returns it at once without taking the lock.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
}
