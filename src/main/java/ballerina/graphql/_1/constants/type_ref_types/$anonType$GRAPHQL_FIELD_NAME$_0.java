/*
 * Lazily completes the GRAPHQL_FIELD_NAME type, a type reference whose referred type is a finite
 * type holding only ServiceFieldNameKey.value. get() builds the referred type under the shared
 * type-initializing lock. loadAnnotations applies annotation data and marks the type ready, so the
 * lock is needed only until the first setup finishes. Every path returns the same reference
 * object.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ServiceFieldNameKey;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

// @type GRAPHQL_FIELD_NAME

public class $anonType$GRAPHQL_FIELD_NAME$_0 {

    private static volatile boolean initialized = false;
    /**
     * True while setup is under way; get() pairs it with the lock-holder check to detect nested
     * calls on the setup thread.
     */
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType(
        "$anonType$GRAPHQL_FIELD_NAME$_0",
        GraphqlModule.module,
        6,
        true
    );

    private $anonType$GRAPHQL_FIELD_NAME$_0() {
    }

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
                BTypeReferenceType referenceType = type;
                // An insertion-ordered set holding the single value that the finite type accepts.
                Set<Object> set = new LinkedHashSet<>();
                set.add(ServiceFieldNameKey.value);
                referenceType.setReferredType(new BFiniteType("$anonType$GRAPHQL_FIELD_NAME$_0", "GRAPHQL_FIELD_NAME", set,
                        6));
                TypeInitializer.loadTypeAnnotations($anonType$GRAPHQL_FIELD_NAME$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Runs before the flags change, so the type is reported ready only after its annotations
        // are processed.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
}
