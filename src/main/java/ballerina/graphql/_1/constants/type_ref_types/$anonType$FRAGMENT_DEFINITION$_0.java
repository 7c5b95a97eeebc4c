/*
 * Creates the FRAGMENT_DEFINITION type once, when first requested: a type reference whose referred
 * type is a finite type with the single value FragmentDefinitionLocation.value. get() does the
 * setup while holding the shared type-initializing lock, guarding against both repeated and
 * re-entrant setup. Annotation processing is handed to loadAnnotations, and only that method marks
 * the type ready.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.FragmentDefinitionLocation;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

// @type FRAGMENT_DEFINITION

public class $anonType$FRAGMENT_DEFINITION$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The one object handed to every caller; the setup only fills in its referred type and never
     * replaces it.
     */
    private static BTypeReferenceType type = new BTypeReferenceType(
        "$anonType$FRAGMENT_DEFINITION$_0",
        GraphqlModule.module,
        6,
        true
    );

    private $anonType$FRAGMENT_DEFINITION$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // The half-built type is returned to the same thread's nested lookups, which need the
        // reference while its referred type is still being set.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BTypeReferenceType referenceType = type;
                // The finite type's value set holds exactly one element, so the type admits only
                // that value.
                Set<Object> set = new LinkedHashSet<>();
                set.add(FragmentDefinitionLocation.value);
                referenceType
                        .setReferredType(new BFiniteType("$anonType$FRAGMENT_DEFINITION$_0", "FRAGMENT_DEFINITION", set,
                                6));
                TypeInitializer.loadTypeAnnotations($anonType$FRAGMENT_DEFINITION$_0::loadAnnotations);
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
