/*
 * Lazily binds the OAuth2IntrospectionConfigWithScopes type reference to its record type under the
 * runtime's global type-initializing lock, and returns the same reference on every call. The
 * volatile initialized flag gives a lock-free fast path. The initializing flag lets a call that
 * re-enters on the lock-holding thread return early instead of waiting on itself.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class OAuth2IntrospectionConfigWithScopes {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("OAuth2IntrospectionConfigWithScopes", GraphqlModule.module, 6, false);

    private OAuth2IntrospectionConfigWithScopes() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Both conditions are needed: initializing alone would let other threads take a half-bound
        // reference, so the ownership test limits the early return to the thread doing the
        // binding.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                OAuth2IntrospectionConfigWithScopes.initializing = true;
                OAuth2IntrospectionConfigWithScopes.referenceType.setReferredType(ballerina.graphql._1.types.record_types.OAuth2IntrospectionConfigWithScopes.get());
                // Runs after setReferredType, so annotation loading sees the reference already
                // bound.
                TypeInitializer.loadTypeAnnotations();
                OAuth2IntrospectionConfigWithScopes.initialized = true;
                OAuth2IntrospectionConfigWithScopes.initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
