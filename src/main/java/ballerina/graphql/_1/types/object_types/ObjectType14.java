/*
 * Describes the service type "$anonType$_14", which has no fields, no resource methods and no
 * attached methods. get() does one-time setup under the shared TypeInitializer lock and lets
 * TypeInitializer.loadTypeAnnotations invoke loadAnnotations. That callback processes this type's
 * annotation data and is the step that marks it ready. Until the callback has run, every caller
 * goes through the lock.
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

public class ObjectType14 {

    /**
     * Volatile boolean read first in get(), so once set it skips the lock on every later call.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BObjectType type = new BServiceType("$anonType$_14", GraphqlModule.module, 264193L);

    private ObjectType14() {
    }

    /**
     * Must stay the last step of setup, because it ends the initializing state and opens the
     * lock-free path.
     */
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
            // The flag is checked again here because another thread may have finished setup while
            // this one waited on the lock.
            if (!initialized) {
                initializing = true;

                BObjectType objectType = type;
                LinkedHashMap fields = new LinkedHashMap();

                objectType.setFields(fields);
                ((BServiceType) objectType).setResourceMethods(new ResourceMethodType[0]);
                objectType.setMethods(new BMethodType[0]);

                TypeInitializer.loadTypeAnnotations(ObjectType14::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

}
