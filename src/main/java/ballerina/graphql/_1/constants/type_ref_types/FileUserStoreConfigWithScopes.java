/*
 * Lazily attaches the FileUserStoreConfigWithScopes record type to a type reference of the same
 * name. The reference exists from class load. The first get() sets its referred type and loads
 * annotations under the global type-initializing lock, then marks it initialized so later calls
 * skip the lock. Same-thread reentry while linking returns the reference as it stands.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class FileUserStoreConfigWithScopes {

    private FileUserStoreConfigWithScopes() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is the second half of the double-checked locking: only the thread that first
            // acquires the lock with initialized still false performs the link.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.FileUserStoreConfigWithScopes.get());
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
        // The reference is built eagerly in the static block, so every path through get() returns
        // this same instance, whether or not linking has finished.
        type = new BTypeReferenceType("FileUserStoreConfigWithScopes", GraphqlModule.module, 6, false);
    }
}
