/*
 * Holds a type reference created at class load and completed on the first get() with a finite type
 * whose only value is SchemaValue.value. Setup is guarded by TypeInitializer's global lock and a
 * double check of the volatile initialized flag. The final step, applying $annotation_data to
 * refType and marking it ready, happens in loadAnnotations, which get() registers with
 * TypeInitializer.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.SchemaValue;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$SCHEMA$_0 {

    private $anonType$SCHEMA$_0() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$SCHEMA$_0", GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return refType;
        }
        // Re-entrant calls during initialization get the partly built reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return refType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Marked before any work so that a nested get() on this thread, which already owns
                // the lock, returns refType instead of rebuilding it.
                initializing = true;
                Set<Object> set = new LinkedHashSet<>();
                set.add(SchemaValue.value);
                refType.setReferredType(new BFiniteType("$anonType$SCHEMA$_0", "SCHEMA", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$SCHEMA$_0::loadAnnotations);
            }
        } finally {
            // Released in every case, also when building throws; initialized then remains false
            // and the next caller tries again.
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
