/*
 * Turns a shared type reference into a finite type with the single member InterfaceString.value
 * the first time it is requested. The work runs under TypeInitializer's global lock. The two
 * volatile flags skip that lock once the work is done and let a re-entrant call on the same thread
 * return early. Annotation processing and the final flag changes happen in loadAnnotations, which
 * is given to TypeInitializer as a callback.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.InterfaceString;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class InterfaceRef {
    private static volatile boolean f$is_initialized;
    private static volatile boolean f$is_initializing;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("$anonType$INTERFACE$_0", GraphqlModule.module, 6, true);
    private InterfaceRef () {
    }
    public static BTypeReferenceType get() {
        if (f$is_initialized) {
            return referenceType;
        }
        // Both conditions must hold: setup has started and the current thread owns the lock. Any
        // other thread falls through and waits on lock().
        if (f$is_initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // The flag is rechecked after the wait, so a thread that queued behind the initializer
            // does not rebuild the type.
            if (!f$is_initialized) {
                f$is_initializing = true;
                BTypeReferenceType referenceType = InterfaceRef.referenceType;
                Set<Object> set = new LinkedHashSet<>();
                set.add(InterfaceString.value);
                // The set holds only InterfaceString.value, so the INTERFACE finite type matches
                // that single value.
                referenceType.setReferredType(new BFiniteType("$anonType$INTERFACE$_0", "INTERFACE", set, 6));
                TypeInitializer.loadTypeAnnotations(InterfaceRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        f$is_initialized = true;
        f$is_initializing = false;
    }
}
