/*
 * Publishes the FileUserStoreConfig type reference and binds it to its record type on first use.
 * The reference is constructed at class load. get() links it once under the global
 * type-initializing lock and records completion in a volatile flag. A reentrant call from the same
 * thread during linking returns the reference early rather than repeating the work.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class FileUserStoreConfig {

    private FileUserStoreConfig() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Both conditions are needed. Checking initializing alone would let other threads skip the
        // lock and take a reference that is still being linked.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The record type is fetched only here, so a program that never calls get() does
                // not resolve it through this reference.
                type.setReferredType(ballerina.graphql._1.types.record_types.FileUserStoreConfig.get());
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
        type = new BTypeReferenceType("FileUserStoreConfig", GraphqlModule.module, 6, true);
    }
}
