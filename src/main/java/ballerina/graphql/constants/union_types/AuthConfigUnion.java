/*
 * Builds, once and on demand, the runtime union of the seven auth config record types and nil, and
 * hands out one shared BUnionType object from every call to get(). The object exists empty from
 * class load, and get() fills in its member lists under the runtime's global type lock and then
 * loads type annotations. The two create methods run inside that lock and call get() on other
 * types, which may call back into this class on the same thread.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.BearerTokenConfig;
import ballerina.graphql._1.constants.type_ref_types.ClientAuthConfig;
import ballerina.graphql._1.constants.type_ref_types.CredentialsConfig;
import ballerina.graphql._1.constants.type_ref_types.JwtIssuerConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2ClientCredentialsGrantConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2JwtBearerGrantConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2PasswordGrantConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2RefreshTokenGrantConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AuthConfigUnion {
    /**
     * Set true after both member lists and the annotations are in place; volatile so a thread that
     * skips the lock still sees the finished type.
     */
    private static volatile boolean initialized = false;
    /**
     * If the build throws, this stays true while initialized stays false, so a later call from any
     * thread takes the lock again and rebuilds.
     */
    private static volatile boolean initializing = false;
    /**
     * Members are attached later by get(), so code that reads this field directly bypasses the
     * build.
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0);

    private AuthConfigUnion() {
    }

    public static BUnionType get() {
        if (!initialized) {
            // A nested call from the thread that is building the type gets it as built so far.
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    // Checked again after locking, because another thread may have finished the
                    // build while this one waited.
                    if (!initialized) {
                        initializing = true;
                        Type[] memberTypes = new Type[8];
                        createMemberTypes(memberTypes);
                        type.setMemberTypes(memberTypes);
                        // The original list holds two entries, ClientAuthConfig and nil, against
                        // the eight entries of the member list above.
                        Type[] originalMemberTypes = new Type[2];
                        createOriginalMemberTypes(originalMemberTypes);
                        type.setOriginalMemberTypes(originalMemberTypes);
                        TypeInitializer.loadTypeAnnotations();
                        initialized = true;
                        initializing = false;
                    }
                } finally {
                    // Released in finally, so a failed build does not leave other threads blocked
                    // on the lock.
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = CredentialsConfig.get();
        memberTypes[1] = BearerTokenConfig.get();
        memberTypes[2] = JwtIssuerConfig.get();
        memberTypes[3] = OAuth2ClientCredentialsGrantConfig.get();
        memberTypes[4] = OAuth2PasswordGrantConfig.get();
        memberTypes[5] = OAuth2RefreshTokenGrantConfig.get();
        memberTypes[6] = OAuth2JwtBearerGrantConfig.get();
        memberTypes[7] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = ClientAuthConfig.get();
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
