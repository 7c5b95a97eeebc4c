/*
 * Builds the GRACEFUL_CLOSE_TIMEOUT type on demand: a type reference whose referred type is a
 * finite type admitting only the decimal value 5. get() creates the value set and referred type
 * under the shared type-initializing lock. It registers loadAnnotations with the type initializer,
 * which applies annotation data and marks the type ready for unlocked reads.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.util.LinkedHashSet;
import java.util.Set;

// @type GRACEFUL_CLOSE_TIMEOUT

public class $anonType$GRACEFUL_CLOSE_TIMEOUT$_0 {

    /**
     * Reset to false nowhere in the shown code, so once set, every later get() skips the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType(
        "$anonType$GRACEFUL_CLOSE_TIMEOUT$_0",
        GraphqlModule.module,
        6,
        true
    );

    private $anonType$GRACEFUL_CLOSE_TIMEOUT$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // A same-thread nested request during setup gets the reference without its annotations
        // rather than rerunning the setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BTypeReferenceType referenceType = type;
                Set<Object> set = new LinkedHashSet<>();
                // The member is a decimal value built from the literal "5", not an integer, so the
                // finite type matches only the decimal 5.
                set.add(new DecimalValue("5"));
                referenceType
                        .setReferredType(new BFiniteType("$anonType$GRACEFUL_CLOSE_TIMEOUT$_0",
                                "GRACEFUL_CLOSE_TIMEOUT", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$GRACEFUL_CLOSE_TIMEOUT$_0::loadAnnotations);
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
