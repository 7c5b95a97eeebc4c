/*
 * Describes the service type "$anonType$_11", which has an empty field map and empty
 * resource-method and method arrays. Until loadAnnotations runs, get() initializes it lazily under
 * TypeInitializer's global lock. The annotation callback is handed to
 * TypeInitializer.loadTypeAnnotations, and that callback is the only place that sets the ready
 * flag, so a plain `type` read can see the members unset.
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

public class ObjectType11 {

    /**
     * Volatile so the unlocked fast path in get() sees the value loadAnnotations writes.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BObjectType type = new BServiceType("$anonType$_11", GraphqlModule.module, 537135105L);

    private ObjectType11() {
    }

    /**
     * Sets initialized only after processAnnotations returns, so if that call throws, the flag
     * stays false and a later get() repeats the setup.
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
            // A second check under the lock keeps two threads that both missed the fast path from
            // setting the members twice.
            if (!initialized) {
                initializing = true;

                BObjectType objectType = type;
                LinkedHashMap fields = new LinkedHashMap();

                objectType.setFields(fields);
                ((BServiceType) objectType).setResourceMethods(new ResourceMethodType[0]);
                objectType.setMethods(new BMethodType[0]);

                TypeInitializer.loadTypeAnnotations(ObjectType11::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

}
