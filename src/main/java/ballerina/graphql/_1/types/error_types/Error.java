/*
 * Builds and caches the runtime error type descriptor for the graphql module's 'Error'. The
 * descriptor object is created when the class loads, but get() fills in its detail type and type
 * ids later, under the runtime's global type-initialization lock. It then hands loadAnnotations to
 * TypeInitializer, and only that step marks the type initialized. Callers should go through get(),
 * because the public type field can still be incomplete.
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
 * Represents the Ballerina 'Error' error type of the graphql module.
 */
public class Error {

    private Error() {}

    /**
     * Set only by loadAnnotations; while it is false, every get() call takes the slower checks
     * below.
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
        type = new BErrorType("Error", GraphqlModule.module);
    }
    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        // A thread already building this type that re-enters get(), for instance through its
        // detail type, receives the partly built object instead of running the setup again
        // recursively.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have finished setup after the
            // first check.
            if (!initialized) {
                initializing = true;
                BErrorType type = Error.type;
                // The detail is a map whose values are constrained to the lang.value Cloneable
                // union.
                type.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet set = new BTypeIdSet();
                set.add(GraphqlModule.module, "Error", true);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
