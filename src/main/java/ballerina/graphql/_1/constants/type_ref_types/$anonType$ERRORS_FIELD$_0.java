/*
 * Builds the ERRORS_FIELD type on first use: a type reference whose referred type is a finite type
 * holding only ErrorsFieldName.value. get() fills it in under the shared type-initializing lock,
 * then passes loadAnnotations on to apply annotations and mark the type ready. Every call returns
 * the same type object.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

// @type ERRORS_FIELD

public class $anonType$ERRORS_FIELD$_0 {

    /**
     * Becomes true only after annotations are processed, so the unlocked fast path in get() never
     * hands out a type that is still missing them.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType(
        "$anonType$ERRORS_FIELD$_0",
        GraphqlModule.module,
        6,
        true
    );

    private $anonType$ERRORS_FIELD$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // A nested call from the thread already running the setup returns the partial type instead
        // of repeating the setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the setup
            // while this one waited.
            if (!initialized) {
                initializing = true;
                BTypeReferenceType referenceType = type;
                Set<Object> set = new LinkedHashSet<>();
                set.add(ErrorsFieldName.value);
                referenceType.setReferredType(new BFiniteType("$anonType$ERRORS_FIELD$_0", "ERRORS_FIELD", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$ERRORS_FIELD$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
}
