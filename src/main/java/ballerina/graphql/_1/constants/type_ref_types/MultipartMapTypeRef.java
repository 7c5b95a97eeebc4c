/*
 * Lazily resolves a module-level type reference to a finite type with MapKey.value as its one
 * member. The first get() to reach the lock, the runtime's global type-initializing lock, sets the
 * referred type and passes loadAnnotations to TypeInitializer.loadTypeAnnotations. The callback
 * applies the module's annotation data and then marks the reference resolved. After that, each
 * get() returns through the volatile fast path without locking, and a re-entrant call made during
 * resolution by the locking thread returns early.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.MapKey;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class MultipartMapTypeRef {

    private final static BTypeReferenceType typeRef;
    private static volatile boolean initialized = false;
    /**
     * True only between the start of resolution and the run of loadAnnotations.
     */
    private static volatile boolean initializing = false;

    private MultipartMapTypeRef() {}

    static {
        typeRef = new BTypeReferenceType("$anonType$MULITPART_MAP$_0", GraphqlModule.module, 6, true);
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
            // Repeated under the lock, since another thread may have completed resolution first.
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                // The finite type built below accepts only this key.
                values.add(MapKey.value);
                typeRef.setReferredType(new BFiniteType("$anonType$MULITPART_MAP$_0", "MULITPART_MAP", values, 6));
                TypeInitializer.loadTypeAnnotations(MultipartMapTypeRef::loadAnnotations);
            }
        } finally {
            // In finally, so an exception from setReferredType or annotation loading still
            // releases the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        // Applies module annotations to typeRef before the flags mark it resolved.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, MultipartMapTypeRef.typeRef);
        // From here on, get() returns through the unlocked fast path.
        initialized = true;
        initializing = false;
    }

}
