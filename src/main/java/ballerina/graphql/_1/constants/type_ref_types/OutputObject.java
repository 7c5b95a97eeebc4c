/*
 * Lazily attaches the OutputObject record type to a type reference created at class load, and
 * returns that reference. Binding happens once under the runtime's global type-initializing lock.
 * A volatile fast path skips the lock afterwards, and a re-entry check stops a same-thread cycle
 * from recursing.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class OutputObject {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("OutputObject", GraphqlModule.module, 6, false);

    private OutputObject() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Any thread that blocked on the lock while another bound the type finds initialized
            // true here and skips straight to returning.
            if (!initialized) {
                OutputObject.initializing = true;
                OutputObject.referenceType.setReferredType(ballerina.graphql._1.types.record_types.OutputObject.get());
                TypeInitializer.loadTypeAnnotations();
                // Written only after annotations have loaded, so lock-free readers see a complete
                // reference.
                OutputObject.initialized = true;
                OutputObject.initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
