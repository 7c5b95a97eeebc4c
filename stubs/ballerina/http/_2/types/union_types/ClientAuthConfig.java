// Stand-in for the http module: how a client authenticates: basic credentials, a bearer token, a self-signed JWT or
// an OAuth2 grant.
package ballerina.http._2.types.union_types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ClientAuthConfig {

    public static final BUnionType type = new BUnionType("ClientAuthConfig", ballerina.http._2.$_init.$currentModule, 6, false, 1L);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ClientAuthConfig() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BUnionType get() {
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
                Type[] members = new Type[]{ballerina.http._2.constants.type_ref_types.CredentialsConfig.get(), ballerina.http._2.constants.type_ref_types.BearerTokenConfig.get(), ballerina.http._2.constants.type_ref_types.JwtIssuerConfig.get(), ballerina.http._2.constants.type_ref_types.OAuth2ClientCredentialsGrantConfig.get(), ballerina.http._2.constants.type_ref_types.OAuth2PasswordGrantConfig.get(), ballerina.http._2.constants.type_ref_types.OAuth2RefreshTokenGrantConfig.get(), ballerina.http._2.constants.type_ref_types.OAuth2JwtBearerGrantConfig.get()};
                type.setMemberTypes(members);
                type.setOriginalMemberTypes(members);
                TypeInitializer.loadTypeAnnotations(ClientAuthConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }
}
