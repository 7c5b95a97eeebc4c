/*
 * Lazily points the OAuth2JwtBearerGrantConfig type reference at its record type and returns that
 * reference. The first caller binds it while holding the global type-initializing lock. Later
 * callers return through the volatile initialized check, and a recursive call from the same thread
 * during binding returns through the initializing check.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class OAuth2JwtBearerGrantConfig {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("OAuth2JwtBearerGrantConfig", GraphqlModule.module, 6, false);

    private OAuth2JwtBearerGrantConfig() {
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
            // False only for the first thread through, or for a thread that waited but found
            // binding still undone, so the referred type is set at most once.
            if (!initialized) {
                OAuth2JwtBearerGrantConfig.initializing = true;
                OAuth2JwtBearerGrantConfig.referenceType.setReferredType(ballerina.graphql._1.types.record_types.OAuth2JwtBearerGrantConfig.get());
                TypeInitializer.loadTypeAnnotations();
                OAuth2JwtBearerGrantConfig.initialized = true;
                OAuth2JwtBearerGrantConfig.initializing = false;
            }
        } finally {
            // Released in finally, so an exception from the record type's get() or from annotation
            // loading does not leave other threads blocked on the lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
