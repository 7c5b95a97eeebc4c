/*
 * Lazily completes the runtime error type for HttpError, whose only setup is taking its detail
 * type from HttpErrorRecordType.get() and loading type annotations; unlike the intersection types
 * in this package it is given no type id set.
 */
package ballerina.graphql.constants.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.HttpErrorRecordType;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;

public class HttpErrorType {

    public static final BErrorType type = new BErrorType("$anonType$HttpError$_1", GraphqlModule.module);

    private HttpErrorType() {}

    private static volatile boolean initialized = false;
    /**
     * Marks the window between starting and finishing setup; it is read together with lock
     * ownership so only the thread doing the setup takes the early return.
     */
    private static volatile boolean initializing = false;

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
                type.setDetailType(HttpErrorRecordType.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

}
