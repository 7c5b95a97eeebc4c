// Stand-in for the http module: the error a client call returns for an error response (4xx or 5xx).
package ballerina.http._2.types.error_types;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public class ApplicationResponseError {

    public static final BErrorType type = new BErrorType("ApplicationResponseError", ballerina.http._2.$_init.$currentModule);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ApplicationResponseError() {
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
                type.setDetailType(ballerina.http._2.types.record_types.$anonType$_23.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(ballerina.http._2.$_init.$currentModule, "ApplicationResponseError", true);
                typeIdSet.add(ballerina.http._2.$_init.$currentModule, "ClientError", false);
                typeIdSet.add(ballerina.http._2.$_init.$currentModule, "Error", false);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(ApplicationResponseError::loadAnnotations);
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
}
