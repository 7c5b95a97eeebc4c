/*
 * Holds the plain object type "$anonType$return$removeAttribute$_0" of GraphqlModule.module and
 * fills it in lazily through get. A first caller takes TypeInitializer's global lock, marks
 * initializing, assigns an empty field map and an empty method array, and registers
 * loadAnnotations. That callback attaches annotation data, then sets initialized and clears
 * initializing. Callers after that get the same instance without locking.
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

public class $anonType$return$removeAttribute$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BObjectType type =
            new BObjectType("$anonType$return$removeAttribute$_0", GraphqlModule.module, 536872961L);

    public static void loadAnnotations() {

        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // Set only after annotations are attached; clearing initializing on the next line ends the
        // re-entrant shortcut in get.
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
            if (!initialized) {
                initializing = true;
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();

                type.setFields(fields);
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations($anonType$return$removeAttribute$_0::loadAnnotations);
            }
        } finally {
            // Done in finally so a failure during setup still frees the lock shared by all these
            // type classes.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    private $anonType$return$removeAttribute$_0() {
    }
}
