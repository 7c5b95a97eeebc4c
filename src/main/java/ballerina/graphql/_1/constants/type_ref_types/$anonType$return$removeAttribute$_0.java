/*
 * Binds the type reference $anonType$return$removeAttribute$_0 of GraphqlModule to the object type
 * of the same name on first use. get() sets the referred type while holding the global
 * type-initializing lock, then passes loadAnnotations to TypeInitializer.loadTypeAnnotations.
 * loadAnnotations applies the module's annotation data and marks the reference initialized.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$return$removeAttribute$_0 {

    // BTypeReferenceType instance.
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("$anonType$return$removeAttribute$_0", GraphqlModule.module, 0, false);

    // Private constructor to prevent instantiation from other classes.
    private $anonType$return$removeAttribute$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        // The global lock serializes setup across all such references, and the reentrant check
        // above lets a nested lookup on this thread avoid repeating the work.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Load any required types as local field.
                referenceType.setReferredType(
                        ballerina.graphql._1.types.object_types.$anonType$return$removeAttribute$_0.get());
                TypeInitializer.loadTypeAnnotations($anonType$return$removeAttribute$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    public static void loadAnnotations() {
        // Uses the module-wide annotation data map together with this reference. The flags below
        // are flipped only after this call returns normally.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        initialized = true;
        initializing = false;
    }
}
