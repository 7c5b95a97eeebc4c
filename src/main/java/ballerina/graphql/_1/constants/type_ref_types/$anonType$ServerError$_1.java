/*
 * Lazily points a graphql-module type reference at the ServerError error type and processes its
 * annotations from the shared annotation data map. Setup runs in get() under the runtime's global
 * type-initializing lock, and the initialized flag turns true only inside loadAnnotations, after
 * processing.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql.constants.error_types.ServerErrorType;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$ServerError$_1 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType(
            "$anonType$ServerError$_1", GraphqlModule.module, 4, true);

    private $anonType$ServerError$_1 () {}

    public static BTypeReferenceType get () {
        if (initialized) {
            return referenceType;
        }

        // A recursive lookup from the initializing thread gets the type as it stands
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // The second check under the lock keeps a thread that waited from setting the referred
            // type again once setup is done.
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ServerErrorType.get());

                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            // Unlocking in finally releases the global lock even if resolving ServerErrorType or
            // loading annotations throws, so other type lookups are not left blocked.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return referenceType;
    }

    public static void loadAnnotations () {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);

        initialized = true;
        initializing = false;
    }
}
