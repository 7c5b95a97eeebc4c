/*
 * Holds the object type "$anonType$return$get$_0" of GraphqlModule.module. It is a plain
 * BObjectType rather than a service type, so get sets only an empty field map and an empty method
 * array before handing loadAnnotations to TypeInitializer. The work happens once, under
 * TypeInitializer's global lock, and the volatile flags initialized and initializing let later or
 * re-entrant callers return the shared instance without repeating it.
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

public class $anonType$return$get$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BObjectType type = new BObjectType("$anonType$return$get$_0", GraphqlModule.module, 536872961L);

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
            // Re-checked under the lock: a thread that blocked while another ran setup finds
            // initialized already true here.
            if (!initialized) {
                initializing = true;
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();

                type.setFields(fields);
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations($anonType$return$get$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * No instances are created; all state in this class is static.
     */
    private $anonType$return$get$_0() {
    }
}
