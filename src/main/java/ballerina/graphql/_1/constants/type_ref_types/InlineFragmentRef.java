/*
 * Prepares a shared type reference on its first request and points it at a finite type whose only
 * member is InlineFragmentString.value. All setup runs under TypeInitializer's global lock. The
 * loadAnnotations callback applies annotation data to the reference and then sets the flags.
 * Volatile reads of f$is_initialized give a lock-free return once the work is done.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.InlineFragmentString;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class InlineFragmentRef {
    private static volatile boolean f$is_initialized;
    private static volatile boolean f$is_initializing;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("$anonType$INLINE_FRAGMENT$_0", GraphqlModule.module, 6, true);
    private InlineFragmentRef () {
    }
    public static BTypeReferenceType get() {
        // This is the fast path, and it is taken only after loadAnnotations has set the flag, not
        // merely after the referred type has been set.
        if (f$is_initialized) {
            return referenceType;
        }
        // This check only passes while this thread holds the lock and is in the middle of setup,
        // so such a call returns the reference without setting it up a second time.
        if (f$is_initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // The flag is tested again after the lock is taken, because a thread that was waiting
            // may find the work already finished.
            if (!f$is_initialized) {
                f$is_initializing = true;
                BTypeReferenceType referenceType = InlineFragmentRef.referenceType;
                Set<Object> set = new LinkedHashSet<>();
                set.add(InlineFragmentString.value);
                referenceType.setReferredType(new BFiniteType("$anonType$INLINE_FRAGMENT$_0", "INLINE_FRAGMENT", set, 6));
                TypeInitializer.loadTypeAnnotations(InlineFragmentRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
    /**
     * This runs through TypeInitializer, applies the annotations kept for this reference, and only
     * then opens the lock-free path in get.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        f$is_initialized = true;
        f$is_initializing = false;
    }
}
