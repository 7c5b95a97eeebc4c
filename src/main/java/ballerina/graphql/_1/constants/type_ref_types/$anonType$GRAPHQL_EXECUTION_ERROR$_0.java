/*
 * Creates the GRAPHQL_EXECUTION_ERROR type once: a type reference whose referred type is a finite
 * type containing only ServiceExecutionErrorName.value. get() returns right away when the type is
 * ready, or when called again by the thread doing the setup. Otherwise it takes the shared
 * type-initializing lock, builds the referred type, and registers loadAnnotations to finish the
 * job.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ServiceExecutionErrorName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

// @type GRAPHQL_EXECUTION_ERROR

public class $anonType$GRAPHQL_EXECUTION_ERROR$_0 {

    /**
     * Read outside the lock; volatile makes a true value written by one thread visible to the fast
     * path on others.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType(
        "$anonType$GRAPHQL_EXECUTION_ERROR$_0",
        GraphqlModule.module,
        6,
        true
    );

    private $anonType$GRAPHQL_EXECUTION_ERROR$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The lock-ownership check keeps a waiting thread from mistaking another thread's
            // setup for its own and receiving the partial type.
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Avoids a second setup after another thread completed it while this one waited on the
            // lock.
            if (!initialized) {
                initializing = true;
                BTypeReferenceType referenceType = type;
                Set<Object> set = new LinkedHashSet<>();
                set.add(ServiceExecutionErrorName.value);
                referenceType
                        .setReferredType(new BFiniteType("$anonType$GRAPHQL_EXECUTION_ERROR$_0", "GRAPHQL_EXECUTION_ERROR",
                                set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$GRAPHQL_EXECUTION_ERROR$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
}
