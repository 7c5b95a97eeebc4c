/*
 * Sets up, at most once under the global lock, a type reference to a finite type whose one
 * permitted value is IntString.value. get checks the volatile flags first: it returns at once when
 * setup is done, or when this very thread is partway through it. Setup ends with TypeInitializer
 * being handed loadAnnotations, and that method applies stored annotation data and sets the flags.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.IntString;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class IntRef {
    private static volatile boolean f$is_initialized;
    private static volatile boolean f$is_initializing;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("$anonType$INT$_0", GraphqlModule.module, 6, true);
    private IntRef () {
    }
    public static BTypeReferenceType get() {
        // Because the flag is volatile, a thread that reads true here also sees the referred type
        // that was set before the flag.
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
                // This is the same object as the static field; the local name only shortens the
                // lines below.
                BTypeReferenceType referenceType = IntRef.referenceType;
                Set<Object> set = new LinkedHashSet<>();
                set.add(IntString.value);
                referenceType.setReferredType(new BFiniteType("$anonType$INT$_0", "INT", set, 6));
                TypeInitializer.loadTypeAnnotations(IntRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
    /**
     * This applies entries from $annotation_data.annotationDataMap to the reference, then records
     * that setup is complete.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        f$is_initialized = true;
        f$is_initializing = false;
    }
}
