/*
 * Holds the GraphqlInterceptorConfig type reference and connects it to its record type on first
 * request. Linking and annotation loading run under the global type-initializing lock, guarded by
 * a locked re-check so that they happen once. A volatile flag then gives later callers an
 * immediate return, while same-thread reentry during linking gets the reference early.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class GraphqlInterceptorConfig {

    private GraphqlInterceptorConfig() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        // Once this flag is true, the reference is fully linked and the method does no locking at
        // all.
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The record type's own get() may itself take the same global lock. The lock is
                // reentrant, so this nested acquisition by the holding thread does not block.
                type.setReferredType(ballerina.graphql._1.types.record_types.GraphqlInterceptorConfig.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BTypeReferenceType("GraphqlInterceptorConfig", GraphqlModule.module, 6, false);
    }
}
