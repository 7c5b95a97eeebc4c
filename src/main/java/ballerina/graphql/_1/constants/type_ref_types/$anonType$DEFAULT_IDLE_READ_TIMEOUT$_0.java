/*
 * Lazily creates a reference type whose target is a finite type admitting only the decimal 30. The
 * reference object exists from class load, and get() fills in its target under the runtime's
 * global type-initialization lock. Readiness is signalled only by loadAnnotations, which the
 * runtime receives after the target is set.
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

public class $anonType$DEFAULT_IDLE_READ_TIMEOUT$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$DEFAULT_IDLE_READ_TIMEOUT$_0(){

    }

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$DEFAULT_IDLE_READ_TIMEOUT$_0",
            GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                Set set = new LinkedHashSet<>();
                // The only member is the decimal 30, built from its string form. A new
                // DecimalValue is created each time this block runs, rather than reusing a shared
                // constant as the sibling holders do.
                set.add(new DecimalValue("30"));
                type.setReferredType(new BFiniteType("$anonType$DEFAULT_IDLE_READ_TIMEOUT$_0", "DEFAULT_IDLE_READ_TIMEOUT",
                        set, 6));

                // Until the runtime invokes this callback, initialized stays false and later get()
                // calls keep going through the locked path.
                TypeInitializer.loadTypeAnnotations($anonType$DEFAULT_IDLE_READ_TIMEOUT$_0::loadAnnotations);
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
