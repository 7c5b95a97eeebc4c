/*
 * Lazily sets up a type reference to a finite type containing only QueryOperationType.value.
 * Threads read the volatile initialized flag first; on a miss they take TypeInitializer's global
 * lock, re-check, build the one-value finite type and register loadAnnotations. loadAnnotations
 * processes $annotation_data for refType and ends initialization by setting initialized and
 * clearing initializing.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.QueryOperationType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$QUERY$_0 {

    private $anonType$QUERY$_0() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$QUERY$_0", GraphqlModule.module, 6, true);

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
                initializing = true;
                Set<Object> set = new LinkedHashSet<>();
                set.add(QueryOperationType.value);
                refType.setReferredType(new BFiniteType("$anonType$QUERY$_0", "QUERY", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$QUERY$_0::loadAnnotations);
            }
        } finally {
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
