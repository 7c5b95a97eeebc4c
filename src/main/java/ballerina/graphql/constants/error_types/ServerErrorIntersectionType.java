/*
 * Lazily completes the ServerError intersection error type, taking its detail from
 * DataRequiredErrorsExtensionsRecord and giving it ServerError as primary type id and ClientError
 * as secondary. Calls after the first setup return the shared instance without locking.
 */
package ballerina.graphql.constants.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.DataRequiredErrorsExtensionsRecord;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public class ServerErrorIntersectionType {

    public static final BErrorType type =
            new BErrorType("$anonIntersectionErrorType$_3", GraphqlModule.module);

    private ServerErrorIntersectionType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static BErrorType get() {
        if (initialized) {
            return type;
        }

        // Both conditions are needed: another thread that sees initializing alone must still wait
        // on the lock for the finished type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setDetailType(DataRequiredErrorsExtensionsRecord.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(GraphqlModule.module, "ServerError", true);
                typeIdSet.add(GraphqlModule.module, "ClientError", false);
                type.setTypeIdSet(typeIdSet);

                TypeInitializer.loadTypeAnnotations();
                // initialized becomes true only after the detail, ids and annotations are all in
                // place, so no lock-free caller sees a half-built type.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

}
