/*
 * Lazily attaches the OAuth2ClientCredentialsGrantConfig record type to a type reference that is
 * built when the class loads, then returns that single reference. The first caller does the work
 * under the shared type-initializing lock. Callers that come after it see the volatile initialized
 * flag and return at once without locking.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class OAuth2ClientCredentialsGrantConfig {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The reference exists, unbound, from class load, so it can be handed out during a cycle
     * before setReferredType has run.
     */
    private static BTypeReferenceType referenceType = new BTypeReferenceType("OAuth2ClientCredentialsGrantConfig", GraphqlModule.module, 6, false);

    private OAuth2ClientCredentialsGrantConfig() {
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
            // Checked again after the lock is taken, because a thread that blocked while another
            // thread finished binding must not bind a second time.
            if (!initialized) {
                OAuth2ClientCredentialsGrantConfig.initializing = true;
                OAuth2ClientCredentialsGrantConfig.referenceType.setReferredType(ballerina.graphql._1.types.record_types.OAuth2ClientCredentialsGrantConfig.get());
                TypeInitializer.loadTypeAnnotations();
                OAuth2ClientCredentialsGrantConfig.initialized = true;
                OAuth2ClientCredentialsGrantConfig.initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
