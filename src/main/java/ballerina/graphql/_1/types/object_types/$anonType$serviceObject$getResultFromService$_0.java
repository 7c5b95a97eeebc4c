/*
 * Lazily sets up, once, an empty service object type in the GraphQL module that has no fields,
 * resource methods or attached methods. The type object is created in the static block. get()
 * fills in its empty members under the global type lock and hands loadAnnotations to
 * TypeInitializer. loadAnnotations attaches data from the shared annotation map and is the only
 * code that sets initialized.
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

public class $anonType$serviceObject$getResultFromService$_0 {

    public static final BObjectType type;

    private $anonType$serviceObject$getResultFromService$_0() {
    }

    /**
     * Both flags are volatile so get() can read them without holding the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    static {
        type = new BServiceType("$anonType$serviceObject$getResultFromService$_0", GraphqlModule.module,
                                264193L);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) return type;
        // Re-entrant call while this thread is still setting up the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have completed setup during
            // the wait.
            if (!initialized) {
                initializing = true;
                type.setFields(new LinkedHashMap<>());
                ((BServiceType) type).setResourceMethods(new ResourceMethodType[0]);
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations($anonType$serviceObject$getResultFromService$_0::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps a thrown setup error from leaving the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
