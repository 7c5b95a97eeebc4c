/*
 * Lazily resolves a module-level type reference to a finite type whose single accepted value is
 * LocalhostHost.value. Under the runtime's global type-initializing lock, the first get() to miss
 * the fast path creates that type and hands loadAnnotations to
 * TypeInitializer.loadTypeAnnotations. The callback applies the module's annotation data and then
 * sets the flags, so the unlocked initialized check reports true only for a fully prepared
 * reference. A thread that reenters get() during its own resolution gets the reference back
 * unresolved.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.LocalhostHost;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class LocalhostTypeRef {

    private final static BTypeReferenceType typeRef;
    private static volatile boolean initialized = false;
    /**
     * Paired with isHeldByCurrentThread() so a different thread's in-progress resolution does not
     * let this thread skip the lock.
     */
    private static volatile boolean initializing = false;

    private LocalhostTypeRef() {}

    static {
        typeRef = new BTypeReferenceType("$anonType$LOCALHOST$_0", GraphqlModule.module, 6, true);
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
            // Prevents a second assignment of the referred type after racing threads pass the fast
            // path.
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                // The finite type built below admits only this host string.
                values.add(LocalhostHost.value);
                typeRef.setReferredType(new BFiniteType("$anonType$LOCALHOST$_0", "LOCALHOST", values, 6));
                // The method reference defers annotation loading and the flag updates to
                // TypeInitializer.
                TypeInitializer.loadTypeAnnotations(LocalhostTypeRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        // Processes the shared module annotation map for this reference.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, LocalhostTypeRef.typeRef);
        initialized = true;
        // Reset last, so the reference counts as resolved before the early-return window closes.
        initializing = false;
    }

}
