/*
 * Gives the reference a finite type that allows only IncludeKey.value, built on first use under
 * the global lock. The volatile flags serve two purposes: once setup is done get returns at once,
 * and during setup a nested call on the locking thread returns early. Annotation data from
 * $annotation_data.annotationDataMap is applied in loadAnnotations, which TypeInitializer receives
 * as a callback and which also sets the flags.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.IncludeKey;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class IncludeRef {
    private static volatile boolean f$is_initialized;
    private static volatile boolean f$is_initializing;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("$anonType$INCLUDE$_0", GraphqlModule.module, 6, true);
    private IncludeRef () {
    }
    public static BTypeReferenceType get() {
        if (f$is_initialized) {
            return referenceType;
        }
        if (f$is_initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!f$is_initialized) {
                f$is_initializing = true;
                BTypeReferenceType referenceType = IncludeRef.referenceType;
                // The set gets exactly one element, so the finite type built from it admits that
                // single value and nothing else.
                Set<Object> set = new LinkedHashSet<>();
                set.add(IncludeKey.value);
                referenceType.setReferredType(new BFiniteType("$anonType$INCLUDE$_0", "INCLUDE", set, 6));
                TypeInitializer.loadTypeAnnotations(IncludeRef::loadAnnotations);
            }
        } finally {
            // The unlock sits in finally, so an exception while the type is built still frees the
            // lock and other threads do not block forever.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        f$is_initialized = true;
        // f$is_initialized is set before f$is_initializing is cleared, so after setup starts the
        // two flags are never both false.
        f$is_initializing = false;
    }
}
