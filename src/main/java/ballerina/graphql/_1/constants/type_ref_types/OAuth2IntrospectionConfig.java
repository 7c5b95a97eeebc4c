/*
 * Lazily sets the referred type of the OAuth2IntrospectionConfig reference to its record type and
 * returns the reference. Double-checked locking on the global type-initializing lock keeps the
 * binding to one run. The initializing flag together with a lock-ownership test lets a same-thread
 * re-entry return the not-yet-bound reference.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class OAuth2IntrospectionConfig {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("OAuth2IntrospectionConfig", GraphqlModule.module, 6, false);

    private OAuth2IntrospectionConfig() {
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
            // The re-check under the lock matters because the unlocked test above may have seen
            // false while another thread was still binding.
            if (!initialized) {
                OAuth2IntrospectionConfig.initializing = true;
                OAuth2IntrospectionConfig.referenceType.setReferredType(ballerina.graphql._1.types.record_types.OAuth2IntrospectionConfig.get());
                TypeInitializer.loadTypeAnnotations();
                // Set only after the annotations load, so the lock-free fast path never exposes a
                // reference whose setup is still running.
                OAuth2IntrospectionConfig.initialized = true;
                OAuth2IntrospectionConfig.initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
