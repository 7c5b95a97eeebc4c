/*
 * Holds one shared reference type named BearerTokenConfig. On the first get(), it points that type
 * at the matching record type and loads type annotations, all under the global type lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class BearerTokenConfig {

    private BearerTokenConfig() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType("BearerTokenConfig",
             GraphqlModule.module, 6, false);

    public static BTypeReferenceType get() {
        // This volatile flag is read without the lock, so once setup is done every later call
        // returns at once.
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set before resolving the record type, so a nested get() on this thread during
                // that call takes the early return instead of recursing.
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.BearerTokenConfig.get());
                TypeInitializer.loadTypeAnnotations();
                // set initialized to true after the annotations are loaded
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
