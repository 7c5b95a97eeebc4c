/*
 * Gives out a lazily completed type reference that refers to a finite type over the single value
 * ScalarKindName.value. Initialization is split between get() and loadAnnotations. get() builds
 * the finite type under TypeInitializer's global lock and passes loadAnnotations to
 * TypeInitializer as a callback. loadAnnotations processes $annotation_data for refType before
 * setting initialized and clearing initializing.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ScalarKindName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$SCALAR$_0 {

    private $anonType$SCALAR$_0() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$SCALAR$_0", GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        // Once true, later calls return without touching the lock.
        if (initialized) {
            return refType;
        }
        // Re-entrant calls during initialization get the partly built reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return refType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have completed setup while this one waited for the lock, so the
            // flag is tested again here.
            if (!initialized) {
                initializing = true;
                Set<Object> set = new LinkedHashSet<>();
                set.add(ScalarKindName.value);
                refType.setReferredType(new BFiniteType("$anonType$SCALAR$_0", "SCALAR", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$SCALAR$_0::loadAnnotations);
            }
        } finally {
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
