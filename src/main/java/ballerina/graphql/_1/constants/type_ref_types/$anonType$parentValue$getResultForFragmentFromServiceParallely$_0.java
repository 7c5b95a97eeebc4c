/*
 * Lazily makes a module-level type reference point at the object type of the same name and
 * attaches its annotations. get() does this one-time set-up while holding the shared
 * type-initializing lock. Volatile flags let finished callers and re-entrant callers skip the
 * set-up.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$parentValue$getResultForFragmentFromServiceParallely$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean loading = false;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$parentValue$getResultForFragmentFromServiceParallely$_0", GraphqlModule.module, 0, false);

    private $anonType$parentValue$getResultForFragmentFromServiceParallely$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // loading is raised before the referred type is resolved, so a nested call from the same
        // thread returns the partial reference here instead of recursing.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // The flag is checked again after taking the lock, because another thread may have
            // finished set-up while this one waited.
            if (!initialized) {
                loading = true;
                type.setReferredType(ballerina.graphql._1.types.object_types.$anonType$parentValue$getResultForFragmentFromServiceParallely$_0.get());
                TypeInitializer.loadTypeAnnotations($anonType$parentValue$getResultForFragmentFromServiceParallely$_0::loadAnnotations);
                return type;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // The flags change only after processAnnotations has applied the map, so other threads
        // never take the fast path to an unannotated reference.
        initialized = true;
        loading = false;
    }
}
