/*
 * Describes the service type "$anonType$_15", which has an empty field map and empty method
 * arrays. The first get() assigns these under TypeInitializer's global lock. It then registers
 * loadAnnotations through TypeInitializer.loadTypeAnnotations, and that callback applies the
 * annotation data and sets initialized. Calls made after that return the shared type object
 * without locking.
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

public class ObjectType15 {

    private static volatile boolean initialized = false;
    /**
     * Lets a re-entrant get() on the thread that holds the lock return the partly built type
     * instead of deadlocking or repeating setup.
     */
    private static volatile boolean initializing = false;
    /**
     * Public, but its members are unset until get() has run the setup below.
     */
    public static final BObjectType type = new BServiceType("$anonType$_15", GraphqlModule.module, 264193L);

    private ObjectType15() {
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
            // Checked again under the lock, so a thread that waited behind the initializing thread
            // does not overwrite members that are already set.
            if (!initialized) {
                initializing = true;

                BObjectType objectType = type;
                LinkedHashMap fields = new LinkedHashMap();

                objectType.setFields(fields);
                ((BServiceType) objectType).setResourceMethods(new ResourceMethodType[0]);
                objectType.setMethods(new BMethodType[0]);

                TypeInitializer.loadTypeAnnotations(ObjectType15::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

}
