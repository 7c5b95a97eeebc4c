/*
 * Binds the type reference named Next, created eagerly for the graphql module, to its record type
 * on the first get() call. Every later call gets back the same reference object. Two volatile
 * flags and the runtime's global type-initializing lock make the binding run once and let finished
 * callers skip the lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Next {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("Next", GraphqlModule.module, 6, false);

    private Next() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // If building the record type calls back into this method on the thread that holds the
        // lock, the reference is returned before its referred type is set, so the cycle ends
        // instead of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                Next.initializing = true;
                Next.referenceType.setReferredType(ballerina.graphql._1.types.record_types.Next.get());
                TypeInitializer.loadTypeAnnotations();
                Next.initialized = true;
                Next.initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
