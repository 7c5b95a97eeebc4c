/*
 * Supplies the plain object type "$anonType$return$remove$_0" for GraphqlModule.module and
 * completes it once, on the first call to get. Setup under TypeInitializer's global lock sets an
 * empty field map and an empty method array; no resource methods are set because the type is a
 * BObjectType, not a BServiceType. It then passes loadAnnotations to TypeInitializer to attach
 * annotations and set initialized.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$return$remove$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BObjectType type =
            new BObjectType("$anonType$return$remove$_0", GraphqlModule.module, 536872961L);

    public static void loadAnnotations() {

        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {

        if (initialized) {
            return type;
        }
        // Re-entrant call while this thread is still initializing the type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated under the lock so that only the first thread through runs setup; threads
            // that waited fall through to the return.
            if (!initialized) {
                initializing = true;
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();

                type.setFields(fields);
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations($anonType$return$remove$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        // Returned whether setup ran here, was skipped, or is still awaiting loadAnnotations on
        // this thread.
        return type;
    }

    private $anonType$return$remove$_0() {
    }
}
