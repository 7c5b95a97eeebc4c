/*
 * Lazily completes the InvalidDocumentError intersection error type, pairing the
 * InvalidDocumentErrorDetail record as detail with a type id set of InvalidDocumentError,
 * RequestError and ClientError. A first unlocked check of initialized serves calls after setup;
 * otherwise setup runs under the global type lock, re-checked inside it so two threads racing here
 * build it once.
 */
package ballerina.graphql.constants.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.InvalidDocumentErrorDetail;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public class InvalidDocumentErrorIntersectionType {

    public static final BErrorType type =
            new BErrorType("$anonIntersectionErrorType$_1", GraphqlModule.module);

    private InvalidDocumentErrorIntersectionType() {}

    /**
     * Volatile so that a thread reading it without the lock sees the true written by whichever
     * thread finished setup.
     */
    private static volatile boolean initialized = false;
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
                type.setDetailType(InvalidDocumentErrorDetail.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(GraphqlModule.module, "InvalidDocumentError", true);
                typeIdSet.add(GraphqlModule.module, "RequestError", false);
                typeIdSet.add(GraphqlModule.module, "ClientError", false);
                // The set is stored on the type only once all three ids are in it.
                type.setTypeIdSet(typeIdSet);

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
