/*
 * Lazily resolves a module-level type reference to a finite type whose only member is the Long 3.
 * The first get() takes the runtime's global type-initializing lock, sets the referred type and
 * registers loadAnnotations with TypeInitializer.loadTypeAnnotations. loadAnnotations applies the
 * module's annotation data and then flips the volatile flags that let later get() calls skip the
 * lock. Calls from the thread already holding the lock during resolution return the reference
 * early.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class KeepAliveMaxMissedProbesTypeRef {

    private final static BTypeReferenceType typeRef;
    private static volatile boolean initialized = false;
    /**
     * Combined with the lock-ownership test, this lets only the thread doing the resolution take
     * the early return.
     */
    private static volatile boolean initializing = false;

    private KeepAliveMaxMissedProbesTypeRef() {}

    static {
        typeRef = new BTypeReferenceType("$anonType$KEEPALIVE_MAX_MISSED_PROBES$_0", GraphqlModule.module, 6, true);
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }
        // Re-entrant call from the initializing thread gets the not yet resolved reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated under the lock, so only one thread ever assigns the referred type.
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                // A boxed Long literal; the finite type built next admits only this value.
                values.add(3L);
                typeRef.setReferredType(new BFiniteType("$anonType$KEEPALIVE_MAX_MISSED_PROBES$_0", "KEEPALIVE_MAX_MISSED_PROBES", values, 6));
                // The callback, not this method, ends the initializing phase.
                TypeInitializer.loadTypeAnnotations(KeepAliveMaxMissedProbesTypeRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        // Applies whatever the module annotation map holds for this reference.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, KeepAliveMaxMissedProbesTypeRef.typeRef);
        initialized = true;
        // Cleared after initialized is set, so no caller sees both flags false before resolution
        // ends.
        initializing = false;
    }

}
