/*
 * Lazily binds the GenericResponseWithErrors type reference to its record type. The first get()
 * call links it and loads annotations while holding the global type-initializing lock. It then
 * sets the volatile initialized flag so that subsequent calls return without locking. A reentrant
 * call on the same thread while linking is underway returns the reference early instead of
 * recursing.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class GenericResponseWithErrors {

    private GenericResponseWithErrors() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // This path returns without taking the lock again. The thread already holds it, and a
            // second pass through the linking block would repeat setReferredType.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.GenericResponseWithErrors.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            return type;
        } finally {
            // Unlocking in finally covers both the normal return and any exception thrown while
            // resolving the record type or loading annotations.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BTypeReferenceType("GenericResponseWithErrors", GraphqlModule.module, 6, false);
    }
}
