/*
 * Lazily resolves a module-level type reference to a finite type holding only
 * KeepAlivePingTimeoutMessage.value. Resolution happens once, under the runtime's global
 * type-initializing lock: get() sets the referred type, then gives loadAnnotations to
 * TypeInitializer.loadTypeAnnotations. loadAnnotations processes the module's annotation data for
 * the reference and only then marks it initialized, so callers on the unlocked fast path receive
 * an annotated reference. While resolution runs, a nested get() on the locking thread returns the
 * reference without waiting.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.KeepAlivePingTimeoutMessage;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class KeepAliveTimeoutMessageTypeRef {

    private final static BTypeReferenceType typeRef;
    /**
     * Volatile so that the unlocked fast-path read sees work done by the thread that resolved the
     * reference.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private KeepAliveTimeoutMessageTypeRef() {}

    static {
        typeRef = new BTypeReferenceType("$anonType$KEEPALIVE_TIMEOUT_MESSAGE$_0", GraphqlModule.module, 6, true);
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
            // Checked again after lock(), as a waiting thread may find resolution already
            // finished.
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                // The message string becomes the finite type's sole permitted value.
                values.add(KeepAlivePingTimeoutMessage.value);
                typeRef.setReferredType(new BFiniteType("$anonType$KEEPALIVE_TIMEOUT_MESSAGE$_0", "KEEPALIVE_TIMEOUT_MESSAGE", values, 6));
                // Annotation loading and the flag updates are deferred to the callback given here.
                TypeInitializer.loadTypeAnnotations(KeepAliveTimeoutMessageTypeRef::loadAnnotations);
            }
        } finally {
            // Unlocking in finally frees the global lock even if resolution throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        // Consults the shared module annotation map for entries that apply to this reference.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, KeepAliveTimeoutMessageTypeRef.typeRef);
        initialized = true;
        // Reset so the re-entrant branch in get() no longer applies after resolution completes.
        initializing = false;
    }

}
