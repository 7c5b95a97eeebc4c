/*
 * Lazily completes the runtime error type for InvalidDocumentError by attaching the record type
 * from InvalidDocumentErrorRecordType as its detail and then loading type annotations, once per
 * run under the shared type lock.
 */
package ballerina.graphql.constants.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.InvalidDocumentErrorRecordType;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;

public class InvalidDocumentErrorType {

    /**
     * Created at class load with no detail type, so a reference can be returned during a cyclic
     * setup; its contents are complete only after get() finishes.
     */
    public static final BErrorType type =
            new BErrorType("$anonType$InvalidDocumentError$_1", GraphqlModule.module);

    private InvalidDocumentErrorType() {}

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
                type.setDetailType(InvalidDocumentErrorRecordType.get());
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
