/*
 * Keeps one service object type,
 * "$anonType$parentValue$getResultForFragmentFromServiceParallely$_0", for GraphqlModule.module
 * and completes it the first time get is called. Setup runs under TypeInitializer's global lock.
 * It marks initializing, gives the type an empty resource-method array, an empty field map and an
 * empty method array, and then registers loadAnnotations, which attaches annotations and sets
 * initialized. Later calls return the same instance without locking.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$parentValue$getResultForFragmentFromServiceParallely$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BObjectType type =
            new BServiceType("$anonType$parentValue$getResultForFragmentFromServiceParallely$_0",
                    GraphqlModule.module, 537135105L);

    public static void loadAnnotations() {

        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {

        // Once this is true, the shortcut avoids the lock entirely; because the flag is volatile,
        // the write in loadAnnotations is visible here on any thread.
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

                ((BServiceType) type).setResourceMethods(new ResourceMethodType[0]);

                type.setFields(fields);
                type.setMethods(new BMethodType[0]);
                TypeInitializer
                        .loadTypeAnnotations($anonType$parentValue$getResultForFragmentFromServiceParallely$_0::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps an exception during setup from blocking every other type
            // class that waits on the same global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    private $anonType$parentValue$getResultForFragmentFromServiceParallely$_0() {
    }
}
