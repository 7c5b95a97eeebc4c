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

public class $anonType$_5 {

    private static volatile boolean initialized = false;
    private static volatile boolean loading = false;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$_5", GraphqlModule.module, 0, false);

    private $anonType$_5() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A nested call from the thread doing the set-up gets the reference before it is complete,
        // rather than starting the set-up again and looping.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                loading = true;
                type.setReferredType(ballerina.graphql._1.types.object_types.$anonType$_5.get());
                TypeInitializer.loadTypeAnnotations($anonType$_5::loadAnnotations);
                return type;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // The fast path in get opens only here, after processAnnotations has applied the entries
        // from the annotation map to the reference.
        initialized = true;
        loading = false;
    }
}
