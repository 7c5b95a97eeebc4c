/*
 * Defines the graphql 'RequestError' runtime error type, whose detail is a map constrained to the
 * lang.value Cloneable union. Its ids are RequestError itself plus ClientError. The descriptor is
 * allocated statically and completed once in get(), under the global type-initialization lock. The
 * final step is TypeInitializer.loadTypeAnnotations(loadAnnotations), and only loadAnnotations
 * marks the type initialized and clears initializing. Until that has happened, get() keeps taking
 * the lock on each call unless the caller is the thread doing the setup.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Represents the Ballerina 'RequestError' error type of the graphql module.
 */
public class RequestError {

    private RequestError() {}

    /**
     * Volatile, so a thread that sees true also sees the detail type and ids written before it.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static final BErrorType type;
    static {
        type = new BErrorType("RequestError", GraphqlModule.module);
    }
    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        // Lets the building thread reach this type again during its own setup without repeating
        // it.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that blocked on the lock while another finished the setup skips straight to
            // the return.
            if (!initialized) {
                initializing = true;
                BErrorType type = RequestError.type;
                type.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet set = new BTypeIdSet();
                // The true entry is RequestError's own id; ClientError, flagged false, makes
                // RequestError values also pass ClientError id checks.
                set.add(GraphqlModule.module, "RequestError", true);
                set.add(GraphqlModule.module, "ClientError", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(RequestError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
