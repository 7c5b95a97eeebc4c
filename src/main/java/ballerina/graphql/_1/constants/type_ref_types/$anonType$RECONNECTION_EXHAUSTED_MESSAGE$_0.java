/*
 * Builds on demand a type reference whose referred type is a finite type with
 * ReconnectionExhaustedMessage.value as its only member. get() returns refType directly once the
 * volatile initialized flag is set. Otherwise it takes TypeInitializer's global lock, re-checks,
 * builds the finite type and passes loadAnnotations to TypeInitializer, where the data from
 * $annotation_data is applied before the flags are updated.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ReconnectionExhaustedMessage;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$RECONNECTION_EXHAUSTED_MESSAGE$_0 {

    private $anonType$RECONNECTION_EXHAUSTED_MESSAGE$_0() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$RECONNECTION_EXHAUSTED_MESSAGE$_0", GraphqlModule.module, 6, true);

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
                // The set and the finite type are only created while initialized is false under
                // the lock; after a failed attempt, a later call creates them again.
                Set<Object> set = new LinkedHashSet<>();
                set.add(ReconnectionExhaustedMessage.value);
                refType.setReferredType(new BFiniteType("$anonType$RECONNECTION_EXHAUSTED_MESSAGE$_0",
                        "RECONNECTION_EXHAUSTED_MESSAGE", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$RECONNECTION_EXHAUSTED_MESSAGE$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return refType;
    }

    public static void loadAnnotations() {
        // Reached through the callback registered in get(); until it finishes, get() keeps taking
        // the lock rather than the fast path.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, refType);
        initialized = true;
        initializing = false;
    }
}
