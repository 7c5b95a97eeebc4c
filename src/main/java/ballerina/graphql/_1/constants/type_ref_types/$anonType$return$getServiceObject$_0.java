/*
 * Holds the type reference $anonType$return$getServiceObject$_0 of GraphqlModule, bound on demand
 * to the object type of the same name. get() performs the binding under the global
 * type-initializing lock and delegates annotation loading to loadAnnotations through
 * TypeInitializer.loadTypeAnnotations. loadAnnotations is also where the reference is finally
 * flagged as initialized.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$return$getServiceObject$_0 {

    // BTypeReferenceType instance.
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created when the class loads, with no referred type until get() sets one. A re-entrant call
     * during setup can receive it before that point.
     */
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("$anonType$return$getServiceObject$_0", GraphqlModule.module, 0, false);

    // Private constructor to prevent instantiation from other classes.
    private $anonType$return$getServiceObject$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Same-thread re-entry during setup returns early instead of starting the setup block a
        // second time; other threads fall through and wait on the lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Load any required types as local field.
                referenceType.setReferredType(
                        ballerina.graphql._1.types.object_types.$anonType$return$getServiceObject$_0.get());
                TypeInitializer.loadTypeAnnotations($anonType$return$getServiceObject$_0::loadAnnotations);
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
