/*
 * Lazily resolves a module-level type reference to a finite type with one member,
 * IsDeprecatedKey.value. get() returns at once when resolved, or early when the calling thread
 * already holds the global type-initializing lock during resolution. Otherwise it takes that lock,
 * sets the referred type and defers annotation loading to TypeInitializer.loadTypeAnnotations with
 * loadAnnotations as the callback. The callback marks the reference resolved, so get() leaves its
 * initializing state only once that callback has run.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.IsDeprecatedKey;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class IsDeprecatedFieldTypeRef {

    private final static BTypeReferenceType typeRef;
    private static volatile boolean initialized = false;
    /**
     * Raised before the referred type is set, so any nested get() made while building the type
     * sees it.
     */
    private static volatile boolean initializing = false;

    private IsDeprecatedFieldTypeRef() {}

    static {
        typeRef = new BTypeReferenceType("$anonType$IS_DEPRECATED_FIELD$_0", GraphqlModule.module, 6, true);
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
            // Another thread may have completed resolution while this one blocked on lock().
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                // The finite type built below accepts only this key string.
                values.add(IsDeprecatedKey.value);
                typeRef.setReferredType(new BFiniteType("$anonType$IS_DEPRECATED_FIELD$_0", "IS_DEPRECATED_FIELD", values, 6));
                TypeInitializer.loadTypeAnnotations(IsDeprecatedFieldTypeRef::loadAnnotations);
            }
        } finally {
            // Released in finally, so an exception while building the type or loading annotations
            // does not leave the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, IsDeprecatedFieldTypeRef.typeRef);
        // Set only after annotations are applied to typeRef, keeping the unlocked fast path from
        // exposing a partly prepared reference.
        initialized = true;
        initializing = false;
    }

}
