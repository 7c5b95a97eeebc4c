/*
 * Describes the service type "$anonType$_13", whose field map and method arrays are all empty. The
 * first get() sets these members while holding TypeInitializer's global lock. It then passes
 * loadAnnotations to TypeInitializer.loadTypeAnnotations. That callback runs AnnotationUtils over
 * the shared annotation data map for this type and flips the state flags so that later get() calls
 * take the lock-free return.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ObjectType13 {

    /**
     * Written only by loadAnnotations; get() returns without locking once it reads true.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Built at class load with no members; get() supplies them, so go through get() rather than
     * reading this directly.
     */
    public static final BObjectType type = new BServiceType("$anonType$_13", GraphqlModule.module, 264193L);

    private ObjectType13() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call on the thread that is already initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after acquiring the lock, because a thread that was waiting here may find
            // setup already done.
            if (!initialized) {
                initializing = true;

                BObjectType objectType = type;
                LinkedHashMap fields = new LinkedHashMap();

                objectType.setFields(fields);
                ((BServiceType) objectType).setResourceMethods(new ResourceMethodType[0]);
                objectType.setMethods(new BMethodType[0]);

                TypeInitializer.loadTypeAnnotations(ObjectType13::loadAnnotations);
            }
        } finally {
            // The unlock sits in finally, so an exception thrown during setup still frees the lock
            // for other threads.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

}
