/*
 * Lazily builds and hands out a type reference whose referred type is a finite type holding the
 * single value ParamQueryValue.value. Once the class is initialized, get() returns the shared
 * refType at once. Otherwise it takes the lock shared through TypeInitializer, attaches the finite
 * type and registers loadAnnotations with TypeInitializer. loadAnnotations applies annotation data
 * to refType and only then marks the class initialized.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$PARAM_QUERY$_0 {

    private $anonType$PARAM_QUERY$_0() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    /**
     * Created when the class loads with only its name and module; its referred type stays unset
     * until get() builds it.
     */
    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$PARAM_QUERY$_0", GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        // Read without locking; because initialized is volatile and written only after the
        // referred type and annotations are in place, a true value means refType is complete.
        if (initialized) {
            return refType;
        }
        // Re-entrant calls during initialization get the partly built reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return refType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished initialization
            // while this one waited.
            if (!initialized) {
                initializing = true;
                Set<Object> set = new LinkedHashSet<>();
                set.add(ParamQueryValue.value);
                refType.setReferredType(new BFiniteType("$anonType$PARAM_QUERY$_0", "PARAM_QUERY", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$PARAM_QUERY$_0::loadAnnotations);
            }
        } finally {
            // Released in finally so that a failure while building never leaves the global lock
            // held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return refType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, refType);
        initialized = true;
        initializing = false;
    }
}
