/*
 * Lazily attaches a finite target with the single member DecimalTypeValue.value to a named
 * reference type. The target is set while the runtime's global type-initialization lock is held.
 * The type is reported as initialized only after loadAnnotations, given to the runtime as a
 * callback, has processed annotations.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.DecimalTypeValue;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$DECIMAL$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$DECIMAL$_0(){

    }

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$DECIMAL$_0",
            GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Only the thread holding the lock may take this early exit. Other threads must wait
            // for the lock and recheck.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                Set set = new LinkedHashSet<>();
                // The set has one element, so membership in this finite type means equality with
                // DecimalTypeValue.value.
                set.add(DecimalTypeValue.value);
                type.setReferredType(new BFiniteType("$anonType$DECIMAL$_0", "DECIMAL",
                        set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$DECIMAL$_0::loadAnnotations);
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
