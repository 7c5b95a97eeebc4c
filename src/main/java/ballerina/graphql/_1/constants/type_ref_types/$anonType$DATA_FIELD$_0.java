/*
 * Builds, on first use, a reference type pointing at a finite type whose only member is
 * DataName.value. All building happens under the runtime's global type-initialization lock. The
 * type is marked complete by loadAnnotations, which the runtime receives as a callback after the
 * target is set.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.DataName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$DATA_FIELD$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$DATA_FIELD$_0(){

    }

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$DATA_FIELD$_0",
            GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        // Fast path: once loadAnnotations has run, the reference is returned without taking any
        // lock.
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entry on the building thread returns the reference as it stands, so the target is
            // never built twice on one thread.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                Set set = new LinkedHashSet<>();
                set.add(DataName.value);
                type.setReferredType(new BFiniteType("$anonType$DATA_FIELD$_0", "DATA_FIELD",
                        set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$DATA_FIELD$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);

        initialized = true;
        initializing = false;
    }
}
