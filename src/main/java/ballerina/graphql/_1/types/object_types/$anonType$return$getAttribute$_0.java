/*
 * Lazily completes the plain object type "$anonType$return$getAttribute$_0" in
 * GraphqlModule.module and hands it out through get. The first call takes TypeInitializer's global
 * lock, gives the type empty fields and methods, and registers loadAnnotations as the closing
 * step. That step processes annotation data from the shared annotation map and then sets
 * initialized, so later calls skip the lock.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$return$getAttribute$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Created at class load with only its name, module and flags; fields and methods stay unset
     * until get runs its setup.
     */
    public static final BObjectType type =
            new BObjectType("$anonType$return$getAttribute$_0", GraphqlModule.module, 536872961L);

    public static void loadAnnotations() {

        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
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
                // Set before any member is installed, so a nested get on this same thread returns
                // the partly built type instead of redoing setup.
                initializing = true;
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();

                type.setFields(fields);
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations($anonType$return$getAttribute$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    private $anonType$return$getAttribute$_0() {
    }
}
