/*
 * Lazily creates a type reference in GraphqlModule.module that points to a finite type whose value
 * set contains only VariablesName.value. Callers use get(); the first one to pass the lock builds
 * the finite type and hands loadAnnotations to TypeInitializer. initialized becomes true only
 * inside loadAnnotations, after the annotations from $annotation_data have been processed for
 * refType.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.VariablesName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$PARAM_VARIABLES$_0 {

    private $anonType$PARAM_VARIABLES$_0() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$PARAM_VARIABLES$_0", GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return refType;
        }
        // Re-entrant calls during initialization get the partly built reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return refType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set before the referred type is built so that a call back into get() from this
                // thread returns refType at the early check instead of entering the build a second
                // time.
                initializing = true;
                Set<Object> set = new LinkedHashSet<>();
                set.add(VariablesName.value);
                refType.setReferredType(new BFiniteType("$anonType$PARAM_VARIABLES$_0", "PARAM_VARIABLES",
                        set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$PARAM_VARIABLES$_0::loadAnnotations);
            }
        } finally {
            // Runs even if building throws, in which case initialized stays false and a later
            // get() retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return refType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, refType);
        initialized = true;
        initializing = false;
    }
}
