/*
 * Holds the Data type reference and connects it to its record type the first time get() is called.
 * The link runs under the global type-initializing lock. A volatile flag gives later callers a
 * lock-free return, and a same-thread reentry returns the reference before linking completes.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Data {

    private Data() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        // This read needs no lock because initialized is volatile and is written only after
        // setReferredType and annotation loading have finished.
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
                type.setReferredType(ballerina.graphql._1.types.record_types.Data.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        // The reference is created when the class loads, before any get() can run. Both
        // early-return paths therefore hand back a non-null object, even before its referred type
        // is set.
        type = new BTypeReferenceType("Data", GraphqlModule.module, 6, false);
    }
}
