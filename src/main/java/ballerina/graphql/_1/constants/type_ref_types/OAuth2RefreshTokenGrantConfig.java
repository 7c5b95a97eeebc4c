/*
 * Lazily binds the OAuth2RefreshTokenGrantConfig type reference to its record type and returns the
 * reference. get() first tries a lock-free check, then a same-thread re-entry check, and otherwise
 * takes the global type-initializing lock. Under the lock it checks again, binds the type, loads
 * annotations and sets the flags.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class OAuth2RefreshTokenGrantConfig {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Static and created at class load, so every caller shares one reference object, whether or
     * not it is bound yet.
     */
    private static BTypeReferenceType referenceType = new BTypeReferenceType("OAuth2RefreshTokenGrantConfig", GraphqlModule.module, 6, false);

    private OAuth2RefreshTokenGrantConfig() {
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
            if (!initialized) {
                OAuth2RefreshTokenGrantConfig.initializing = true;
                // The record type's get() runs while this thread holds the global lock and
                // initializing is true. Any call back into this method from there returns at the
                // re-entry check.
                OAuth2RefreshTokenGrantConfig.referenceType.setReferredType(ballerina.graphql._1.types.record_types.OAuth2RefreshTokenGrantConfig.get());
                TypeInitializer.loadTypeAnnotations();
                OAuth2RefreshTokenGrantConfig.initialized = true;
                OAuth2RefreshTokenGrantConfig.initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
