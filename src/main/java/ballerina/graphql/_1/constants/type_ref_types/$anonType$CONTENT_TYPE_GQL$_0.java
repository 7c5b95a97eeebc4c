/*
 * Lazily builds a named reference type whose target is a finite type admitting only the value
 * GraphqlMimeType.value. Every call to get() returns the same static reference object. Its target
 * is filled in once, under the runtime's global type-initialization lock. The type counts as ready
 * only after the runtime has run loadAnnotations, which is the only place that sets initialized.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.GraphqlMimeType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$CONTENT_TYPE_GQL$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$CONTENT_TYPE_GQL$_0(){

    }

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$CONTENT_TYPE_GQL$_0",
            GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A thread that already holds the global lock while initializing has re-entered through a
        // nested type lookup. It gets the partly built reference instead of starting the build
        // again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock so that a thread that waited behind another initializer
            // does not redo the work.
            if (!initialized) {
                initializing = true;

                Set set = new LinkedHashSet<>();
                set.add(GraphqlMimeType.value);
                type.setReferredType(new BFiniteType("$anonType$CONTENT_TYPE_GQL$_0", "CONTENT_TYPE_GQL",
                        set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$CONTENT_TYPE_GQL$_0::loadAnnotations);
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
