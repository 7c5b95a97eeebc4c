/*
 * Supplies the FLOAT type lazily as a type reference whose referred type is a finite type
 * containing just FloatName.value. get() takes a fast path once the type is ready and otherwise
 * builds it under the shared type-initializing lock. loadAnnotations, passed to the type
 * initializer, applies the annotations and marks the type ready.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.FloatName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

// @type FLOAT

public class $anonType$FLOAT$_0 {

    /**
     * Volatile so that the flag written in loadAnnotations is seen by the unlocked read in get()
     * on other threads.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType(
        "$anonType$FLOAT$_0",
        GraphqlModule.module,
        6,
        true
    );

    private $anonType$FLOAT$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // Without this early return, a re-entrant call on the setup thread would rebuild the
        // finite type and register the annotation loader again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BTypeReferenceType referenceType = type;
                Set<Object> set = new LinkedHashSet<>();
                set.add(FloatName.value);
                referenceType.setReferredType(new BFiniteType("$anonType$FLOAT$_0", "FLOAT", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$FLOAT$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // Cleared only after processing succeeds; if it throws, both flags keep their setup
        // values.
        initialized = true;
        initializing = false;
    }
}
