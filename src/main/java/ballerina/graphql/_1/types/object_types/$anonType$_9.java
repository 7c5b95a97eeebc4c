/*
 * Provides one lazily completed service object type, "$anonType$_9", in GraphqlModule.module, with
 * no fields, resource methods or attached methods. Callers use get, which fills in the empty
 * members once under TypeInitializer's global lock and then hands loadAnnotations to
 * TypeInitializer as the finishing step. Two volatile flags hold the shared state: initializing
 * marks setup in progress and initialized marks it complete.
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

public class $anonType$_9 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Created when the class loads, but its members are set only inside get, so code that reads
     * this field directly sees it before setup.
     */
    public static final BObjectType type = new BServiceType("$anonType$_9", GraphqlModule.module, 264193L);

    public static void loadAnnotations() {

        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {

        // Lock-free fast path once loadAnnotations has set the volatile flag.
        if (initialized) {
            return type;
        }
        // Re-entrant call while this thread is still initializing the type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished setup while
            // this one waited.
            if (!initialized) {
                initializing = true;
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();

                ((BServiceType) type).setResourceMethods(new ResourceMethodType[0]);

                type.setFields(fields);
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations($anonType$_9::loadAnnotations);
            }
        } finally {
            // Released in finally so an exception during setup does not leave the shared lock held
            // against every other type class.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    private $anonType$_9() {
    }
}
