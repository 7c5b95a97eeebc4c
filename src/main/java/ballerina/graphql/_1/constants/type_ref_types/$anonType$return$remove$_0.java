/*
 * Lazily binds the type reference $anonType$return$remove$_0 of GraphqlModule to the object type
 * of the same name and applies its annotations. get() starts setup under the global
 * type-initializing lock and passes loadAnnotations to TypeInitializer.loadTypeAnnotations.
 * loadAnnotations processes the module's annotation data map for this reference and then sets the
 * flags that end setup.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$return$remove$_0 {

    // BTypeReferenceType instance.
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("$anonType$return$remove$_0", GraphqlModule.module, 0, false);

    // Private constructor to prevent instantiation from other classes.
    private $anonType$return$remove$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Re-entry on the initializing thread returns the reference as it stands, possibly before
        // its referred type or annotations are in place.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Load any required types as local field.
                referenceType.setReferredType(
                        ballerina.graphql._1.types.object_types.$anonType$return$remove$_0.get());
                TypeInitializer.loadTypeAnnotations($anonType$return$remove$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    /**
     * The only place where initialized becomes true for this reference, so get() stays on its
     * locking path until this has run.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        initialized = true;
        initializing = false;
    }
}
