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

public class $anonType$_7 {

    private static volatile boolean initialized = false;
    private static volatile boolean loading = false;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$_7", GraphqlModule.module, 0, false);

    private $anonType$_7() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Re-entry from the thread that holds the lock during set-up returns the reference as it
        // stands, which breaks cycles between types that refer to each other.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                loading = true;
                type.setReferredType(ballerina.graphql._1.types.object_types.$anonType$_7.get());
                TypeInitializer.loadTypeAnnotations($anonType$_7::loadAnnotations);
                return type;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // Marking the reference done only after processAnnotations keeps other threads off the
        // lock-free path until the annotations are present.
        initialized = true;
        loading = false;
    }
}
