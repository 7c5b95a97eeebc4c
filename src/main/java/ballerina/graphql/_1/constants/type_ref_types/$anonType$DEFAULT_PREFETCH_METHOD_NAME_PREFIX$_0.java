/*
 * Lazily points a named reference type at a finite type whose sole member is PrePrefix.value. The
 * target is assigned inside the runtime's global type-initialization lock. The type only becomes
 * ready once the runtime has run loadAnnotations, which processes annotations from the shared
 * annotation data map and then sets the flags.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.PrePrefix;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$DEFAULT_PREFETCH_METHOD_NAME_PREFIX$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$DEFAULT_PREFETCH_METHOD_NAME_PREFIX$_0(){

    }

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$DEFAULT_PREFETCH_METHOD_NAME_PREFIX$_0",
            GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // The building thread already owns the lock. Returning here stops a nested lookup from
        // rebuilding the target mid-build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after acquiring the lock so that threads queued behind the first
            // initializer skip the build.
            if (!initialized) {
                initializing = true;

                Set set = new LinkedHashSet<>();
                set.add(PrePrefix.value);
                type.setReferredType(new BFiniteType("$anonType$DEFAULT_PREFETCH_METHOD_NAME_PREFIX$_0", "DEFAULT_PREFETCH_METHOD_NAME_PREFIX",
                        set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$DEFAULT_PREFETCH_METHOD_NAME_PREFIX$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Annotations are processed before the flags change, so a caller on the fast path never
        // sees a reference whose annotations are missing.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);

        initialized = true;
        initializing = false;
    }
}
