/*
 * Describes the service type "$anonType$_12" with no fields and no methods of either kind. get()
 * sets these empty members once, under TypeInitializer's global lock, and then gives
 * loadAnnotations to TypeInitializer.loadTypeAnnotations. Once that callback has applied the
 * annotation data and set initialized, later calls return straight from the first check without
 * locking.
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

public class ObjectType12 {

    private static volatile boolean initialized = false;
    /**
     * True from the moment setup starts until loadAnnotations clears it; together with lock
     * ownership it lets a nested get() on the same thread return at once instead of repeating
     * setup.
     */
    private static volatile boolean initializing = false;
    public static final BObjectType type = new BServiceType("$anonType$_12", GraphqlModule.module, 264193L);

    private ObjectType12() {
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
            // Another thread may have completed setup while this thread was blocked on lock(), so
            // the flag is read again here.
            if (!initialized) {
                initializing = true;

                BObjectType objectType = type;
                LinkedHashMap fields = new LinkedHashMap();

                objectType.setFields(fields);
                ((BServiceType) objectType).setResourceMethods(new ResourceMethodType[0]);
                objectType.setMethods(new BMethodType[0]);

                TypeInitializer.loadTypeAnnotations(ObjectType12::loadAnnotations);
            }
        } finally {
            // Released in finally so a failure during setup does not leave the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

}
