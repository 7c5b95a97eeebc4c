/*
 * Supplies the service object type "$anonType$parentValue$getResultForFragmentFromService$_0" for
 * GraphqlModule.module as a single shared instance whose members are filled in lazily. get checks
 * the volatile initialized flag; if it is not set, get takes TypeInitializer's global lock,
 * installs empty resource methods, fields and methods, and registers loadAnnotations with
 * TypeInitializer. That callback processes annotation data from $annotation_data.annotationDataMap
 * for the type and marks it complete.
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

public class $anonType$parentValue$getResultForFragmentFromService$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BObjectType type =
            new BServiceType("$anonType$parentValue$getResultForFragmentFromService$_0", GraphqlModule.module,
                    264193L);

    /**
     * Completion step that get hands to TypeInitializer; it is the only place where initialized
     * becomes true and initializing becomes false.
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
        // Re-entrant call while this thread is still initializing the type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited on the lock may find setup already done here and skip straight
            // to returning the type.
            if (!initialized) {
                initializing = true;
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();

                ((BServiceType) type).setResourceMethods(new ResourceMethodType[0]);

                type.setFields(fields);
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations($anonType$parentValue$getResultForFragmentFromService$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    private $anonType$parentValue$getResultForFragmentFromService$_0() {
    }
}
