/*
 * Supplies the GraphqlServiceConfig type reference and links it to its record type on first use.
 * get() is double-checked around the global type-initializing lock. The first holder sets the
 * referred type and loads annotations, then flags completion, so later calls skip the lock. A
 * reentrant call on the linking thread returns the reference early.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class GraphqlServiceConfig {

    private GraphqlServiceConfig() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Threads that queued on the lock while another thread linked see this as false and
            // only return the shared reference.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.GraphqlServiceConfig.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            return type;
        } finally {
            // The unlock in finally keeps an exception during linking from leaving the global lock
            // held for every class that shares it.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BTypeReferenceType("GraphqlServiceConfig", GraphqlModule.module, 0, false);
    }
}
