/*
 * Builds, once and on demand, an empty service object type named "$anonType$init$_0" in
 * GraphqlModule.module, with no fields, no resource methods and no attached methods. get does the
 * setup under TypeInitializer's global lock, then passes loadAnnotations as the finishing step.
 * Only that step sets initialized, so the volatile flags initialized and initializing together
 * tell callers whether the type is done or still being built on some thread.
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

public class $anonType$init$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BObjectType type = new BServiceType("$anonType$init$_0", GraphqlModule.module, 264193L);

    public static void loadAnnotations() {

        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // Set after processAnnotations returns, so a thread taking the lock-free path in get never
        // sees the type before its annotations are attached.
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

                ((BServiceType) type).setResourceMethods(new ResourceMethodType[0]);

                type.setFields(fields);
                type.setMethods(new BMethodType[0]);
                // The method reference hands the final step to TypeInitializer; initializing stays
                // true until loadAnnotations clears it.
                TypeInitializer.loadTypeAnnotations($anonType$init$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    private $anonType$init$_0() {
    }
}
