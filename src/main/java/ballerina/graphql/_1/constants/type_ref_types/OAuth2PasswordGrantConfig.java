/*
 * Lazily binds the OAuth2PasswordGrantConfig type reference to its record type and returns it. A
 * shared global lock serializes first-time binding across all type references. The volatile flags
 * publish the result, so the lock is not taken again once binding is done.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class OAuth2PasswordGrantConfig {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("OAuth2PasswordGrantConfig", GraphqlModule.module, 6, false);

    private OAuth2PasswordGrantConfig() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Returns the reference early when this thread is already inside the binding below, which
        // happens if the record type's construction refers back to this type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                OAuth2PasswordGrantConfig.initializing = true;
                OAuth2PasswordGrantConfig.referenceType.setReferredType(ballerina.graphql._1.types.record_types.OAuth2PasswordGrantConfig.get());
                TypeInitializer.loadTypeAnnotations();
                // Cleared in the order initialized, then initializing, so at no point are both
                // false while binding is still unfinished.
                OAuth2PasswordGrantConfig.initialized = true;
                OAuth2PasswordGrantConfig.initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
