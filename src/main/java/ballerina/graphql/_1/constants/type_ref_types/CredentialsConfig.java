/*
 * Exposes a CredentialsConfig type reference whose referred record type is attached on first use.
 * The reference is built at class load. get() uses double-checked locking on the global
 * type-initializing lock, with a volatile initialized flag, so that the link and annotation load
 * run once. The initializing flag lets a same-thread reentrant call return early instead of
 * linking twice.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class CredentialsConfig {

    private CredentialsConfig() {}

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
            // This is checked again after taking the lock, because another thread may have
            // finished linking while this one waited. Only the first lock holder does the work.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.CredentialsConfig.get());
                TypeInitializer.loadTypeAnnotations();
                // The flag is set only after annotations load. Other threads passing the unlocked
                // check at the top therefore never get a reference whose referred type is unset.
                initialized = true;
                initializing = false;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BTypeReferenceType("CredentialsConfig", GraphqlModule.module, 6, false);
    }
}
