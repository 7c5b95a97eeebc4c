/*
 * Provides the runtime type of an anonymous object, named after value set-attribute, in the
 * graphql module, and completes it on first use. get sets empty fields and methods under the
 * TypeInitializer lock, then registers loadAnnotations. That callback applies the module
 * annotation data and records that setup is finished.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ValueSetAttributeObjectType {

    public static final BObjectType type;

    private ValueSetAttributeObjectType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    static {
        // Created as a plain BObjectType rather than a BServiceType, so get has no resource-method
        // step.
        type = new BObjectType("$anonType$value$setAttribute$_0", GraphqlModule.module,
                                536872961L);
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
            // Rechecked under the lock so that two threads racing past the first check do not both
            // rebuild the members.
            if (!initialized) {
                initializing = true;
                type.setFields(new LinkedHashMap<>());
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations(ValueSetAttributeObjectType::loadAnnotations);
            }
        } finally {
            // Unlocking in finally frees the lock even if setup or annotation loading throws.
            // initialized then stays false, so a later get repeats setup.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
