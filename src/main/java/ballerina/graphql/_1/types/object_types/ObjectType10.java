/*
 * Describes the service type "$anonType$_10", which has no fields, no resource methods and no
 * other methods. The type object exists from class load, but only the first get() fills it in.
 * That call holds the shared TypeInitializer lock, then hands loadAnnotations to
 * TypeInitializer.loadTypeAnnotations, and that callback applies the annotation data and marks the
 * type ready.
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

public class ObjectType10 {

    /**
     * Stays false until loadAnnotations runs, so every get() before then goes through the locked
     * path; volatile lets other threads see the change without taking the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Read it through get(): reading it directly before initialization sees a type whose members
     * have not been set.
     */
    public static final BObjectType type = new BServiceType("$anonType$_10", GraphqlModule.module, 264193L);

    private ObjectType10() {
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
            // Checked again under the lock, because another thread may have finished
            // initialization while this one waited.
            if (!initialized) {
                initializing = true;

                BObjectType objectType = type;
                LinkedHashMap fields = new LinkedHashMap();

                objectType.setFields(fields);
                ((BServiceType) objectType).setResourceMethods(new ResourceMethodType[0]);
                objectType.setMethods(new BMethodType[0]);

                TypeInitializer.loadTypeAnnotations(ObjectType10::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

}
