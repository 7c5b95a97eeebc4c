/*
 * Makes a shared type reference point, on first use, at a finite type whose one member is
 * IncludeDeprecatedArgumentString.value. It then hands loadAnnotations to TypeInitializer, and
 * that method applies entries from $annotation_data.annotationDataMap and marks the work done. The
 * global lock keeps two threads from doing this at once, and the volatile flags let later calls
 * skip the lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.IncludeDeprecatedArgumentString;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class IncludeDeprecatedArgumentRef {
    private static volatile boolean f$is_initialized;
    private static volatile boolean f$is_initializing;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("$anonType$INCLUDE_DEPRECATED_ARGUMENT$_0", GraphqlModule.module, 6, true);
    private IncludeDeprecatedArgumentRef () {
    }
    public static BTypeReferenceType get() {
        if (f$is_initialized) {
            return referenceType;
        }
        // A call that comes back in on the same thread during setup returns the reference as it
        // stands, so a loop of type lookups ends here.
        if (f$is_initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!f$is_initialized) {
                f$is_initializing = true;
                // This local name refers to the same object as the static field, so the referred
                // type set below is seen by every caller.
                BTypeReferenceType referenceType = IncludeDeprecatedArgumentRef.referenceType;
                Set<Object> set = new LinkedHashSet<>();
                set.add(IncludeDeprecatedArgumentString.value);
                referenceType.setReferredType(new BFiniteType("$anonType$INCLUDE_DEPRECATED_ARGUMENT$_0", "INCLUDE_DEPRECATED_ARGUMENT", set, 6));
                TypeInitializer.loadTypeAnnotations(IncludeDeprecatedArgumentRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
    /**
     * The flags change here and not in get, so until this method has run, get keeps taking the
     * locked path.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        f$is_initialized = true;
        f$is_initializing = false;
    }
}
