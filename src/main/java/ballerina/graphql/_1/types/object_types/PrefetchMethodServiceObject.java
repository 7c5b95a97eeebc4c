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

/**
 * Holds the anonymous service type "$anonType$serviceObj$getPrefetchMethodName$_0" (a {@code service object {}} with no fields, resource
 * methods or attached methods), used by the serviceObj parameter of the module function getPrefetchMethodName. Built once, lazily, under the global type lock.
 */
public class PrefetchMethodServiceObject {

    /**
     * Volatile so the unlocked checks at the top of get() see setup finished by another thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The type has no members until get() fills them in, so read it through get().
     */
    public static final BObjectType type = new BServiceType("$anonType$serviceObj$getPrefetchMethodName$_0", GraphqlModule.module, 264193L);

    private PrefetchMethodServiceObject() {
    }

    /**
     * Last setup step; initialized turns true only here, after annotations are attached.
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
        // Re-entrant call on the thread that is already setting up the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The lock is reentrant, so without this return the thread would pass lock() and
            // repeat the setup.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have finished setup while this one waited for the lock.
            if (!initialized) {
                initializing = true;
                type.setFields(new LinkedHashMap<>());
                ((BServiceType) type).setResourceMethods(new ResourceMethodType[0]);
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations(PrefetchMethodServiceObject::loadAnnotations);
            }
        } finally {
            // Unlocks even if a setter throws; initialized then stays false, so a later call
            // repeats setup.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
