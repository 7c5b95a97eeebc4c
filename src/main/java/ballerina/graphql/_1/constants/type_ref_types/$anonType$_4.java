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

public class $anonType$_4 {

    private static volatile boolean initialized = false;
    private static volatile boolean loading = false;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$_4", GraphqlModule.module, 0, false);

    private $anonType$_4() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A call from the thread already running this set-up returns the half-built reference,
        // which stops recursion through types that refer back here.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                loading = true;
                type.setReferredType(ballerina.graphql._1.types.object_types.$anonType$_4.get());
                TypeInitializer.loadTypeAnnotations($anonType$_4::loadAnnotations);
                return type;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // initialized becomes true only here, after the annotations from the shared map are
        // applied, so get keeps taking the lock until this has run.
        initialized = true;
        loading = false;
    }
}
