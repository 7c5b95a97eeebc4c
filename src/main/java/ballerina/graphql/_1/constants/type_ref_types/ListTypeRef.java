/*
 * Lazily resolves a module-level type reference to a finite type whose single member is
 * ListKindName.value. get() takes the runtime's global type-initializing lock only while the
 * reference is unresolved and sets the referred type once. It then registers loadAnnotations with
 * TypeInitializer.loadTypeAnnotations. That callback processes the module's annotation data for
 * the reference and marks it resolved, after which calls return straight from the volatile
 * fast-path check.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ListKindName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ListTypeRef {

    private final static BTypeReferenceType typeRef;
    private static volatile boolean initialized = false;
    /**
     * Lets the thread that is resolving the type get the reference back when a nested get()
     * occurs.
     */
    private static volatile boolean initializing = false;

    private ListTypeRef() {}

    static {
        typeRef = new BTypeReferenceType("$anonType$LIST$_0", GraphqlModule.module, 6, true);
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
            // A thread that waited on the lock rechecks here and skips resolution if it is already
            // done.
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                // The finite type built below has this kind name as its one accepted value.
                values.add(ListKindName.value);
                typeRef.setReferredType(new BFiniteType("$anonType$LIST$_0", "LIST", values, 6));
                // Flags are left unchanged here and are set inside the callback.
                TypeInitializer.loadTypeAnnotations(ListTypeRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        // Applies entries from the module annotation map to typeRef before it is marked resolved.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, ListTypeRef.typeRef);
        initialized = true;
        // Cleared once resolution is finished, turning off the early return for the locking
        // thread.
        initializing = false;
    }

}
