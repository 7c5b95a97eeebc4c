// Stand-in for the websocket module: the error of a read or write on a connection that is closed.
package ballerina.websocket._2.types.error_types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public class ConnectionClosureError {

    public static final BErrorType type = new BErrorType("ConnectionClosureError", ballerina.websocket._2.$_init.$currentModule);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ConnectionClosureError() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BErrorType get() {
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
                type.setDetailType(mapOf(ballerina.lang_0046value._0.types.union_types.Cloneable.get()));
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(ballerina.websocket._2.$_init.$currentModule, "ConnectionClosureError", true);
                typeIdSet.add(ballerina.websocket._2.$_init.$currentModule, "Error", false);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(ConnectionClosureError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    /** A map of the given constraint type. */
    private static BMapType mapOf(Type constraint) {
        return new BMapType(constraint, false);
    }
}
