/*
 * Lazily links the GraphqlResourceConfig type reference to its record type. The reference is
 * constructed at class load, and get() attaches the referred type and loads annotations once under
 * the global type-initializing lock. A volatile initialized flag serves later calls without
 * locking, and an initializing flag lets same-thread reentry return early.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class GraphqlResourceConfig {

    private GraphqlResourceConfig() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Other threads that see initializing set do not pass this test, because they do not hold
        // the lock. They wait at lock() below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.GraphqlResourceConfig.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // Clearing initializing last means a later reentrant check cannot mistake a
                // finished reference for one still being linked.
                initializing = false;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BTypeReferenceType("GraphqlResourceConfig", GraphqlModule.module, 0, false);
    }
}
