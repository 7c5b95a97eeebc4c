/*
 * On its first request, sets the referred type of a shared reference to a finite type whose one
 * value is InvalidKeepAliveConfigMessageString.value. A global lock from TypeInitializer guards
 * this step, and a recheck inside the lock stops it from running twice. Two volatile flags mark
 * the state: one for setup done, one for setup under way. loadAnnotations, given to
 * TypeInitializer, applies the annotation data from $annotation_data.annotationDataMap and then
 * sets the flags.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.InvalidKeepAliveConfigMessageString;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class InvalidKeepAliveConfigMessageRef {
    private static volatile boolean f$is_initialized;
    private static volatile boolean f$is_initializing;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("$anonType$INVALID_KEEPALIVE_CONFIG_MESSAGE$_0", GraphqlModule.module, 6, true);
    private InvalidKeepAliveConfigMessageRef () {
    }
    public static BTypeReferenceType get() {
        if (f$is_initialized) {
            return referenceType;
        }
        // Re-entry on the thread that holds the lock returns the reference early, so a chain of
        // type lookups that leads back here does not start setup again.
        if (f$is_initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!f$is_initialized) {
                // This flag is set first, so any call made on this thread during the steps below
                // meets the early return above.
                f$is_initializing = true;
                BTypeReferenceType referenceType = InvalidKeepAliveConfigMessageRef.referenceType;
                Set<Object> set = new LinkedHashSet<>();
                set.add(InvalidKeepAliveConfigMessageString.value);
                // The finite type's set holds one value, so INVALID_KEEPALIVE_CONFIG_MESSAGE
                // accepts only that one string.
                referenceType.setReferredType(new BFiniteType("$anonType$INVALID_KEEPALIVE_CONFIG_MESSAGE$_0", "INVALID_KEEPALIVE_CONFIG_MESSAGE", set, 6));
                TypeInitializer.loadTypeAnnotations(InvalidKeepAliveConfigMessageRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        f$is_initialized = true;
        // This flag is cleared only after f$is_initialized is true, so other threads that read the
        // flags next take the fast path.
        f$is_initializing = false;
    }
}
