/*
 * Lazily completes the FIELD type, a type reference whose referred type is a finite type holding
 * only FieldLocation.value. The reference object is created at class load and stays empty until
 * get() runs the setup under the shared type-initializing lock. loadAnnotations then attaches
 * annotation data and sets the ready flags.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.FieldLocation;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

// @type FIELD

public class $anonType$FIELD$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created empty at class load so callers can hold the reference before its referred type is
     * set.
     */
    private static BTypeReferenceType type = new BTypeReferenceType(
        "$anonType$FIELD$_0",
        GraphqlModule.module,
        6,
        true
    );

    private $anonType$FIELD$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // Lets recursive lookups made during setup on the same thread return at once rather than
        // start the setup again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BTypeReferenceType referenceType = type;
                Set<Object> set = new LinkedHashSet<>();
                set.add(FieldLocation.value);
                referenceType.setReferredType(new BFiniteType("$anonType$FIELD$_0", "FIELD", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$FIELD$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // Set only after processAnnotations returns, so other threads see the type as ready only
        // once it is annotated.
        initialized = true;
        initializing = false;
    }
}
