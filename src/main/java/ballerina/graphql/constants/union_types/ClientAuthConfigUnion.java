/*
 * Holds one shared union type for client auth configuration and fills in its members on first use.
 * The type object exists from class load, but get() attaches the member lists only once, under the
 * runtime's global type-initializing lock, so every caller receives the same instance. Members
 * come from the get() methods of the referenced record types, so calling get() here can start
 * their initialization too.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.BearerTokenConfig;
import ballerina.graphql._1.constants.type_ref_types.CredentialsConfig;
import ballerina.graphql._1.constants.type_ref_types.JwtIssuerConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2ClientCredentialsGrantConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2GrantConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2JwtBearerGrantConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2PasswordGrantConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2RefreshTokenGrantConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ClientAuthConfigUnion {

    /**
     * Set only after both member lists are stored; because it is volatile, a thread that reads
     * true also sees those lists.
     */
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type =

    new BUnionType("ClientAuthConfig", GraphqlModule.module, 6, false, 1);

    public static BUnionType get() {
        if (initialized)
            return type;

        // Example: if a member's get() leads back here on the building thread, this returns the
        // partly built type instead of building it again; another thread fails the lock check,
        // waits at lock() until the build is done, then skips the inner block.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return type;

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = ClientAuthConfigUnion.type;
                type.setMemberTypes(new Type[] {

                 CredentialsConfig.get(),
                 BearerTokenConfig.get(),
                 JwtIssuerConfig.get(),
                 OAuth2ClientCredentialsGrantConfig.get(),
                 OAuth2PasswordGrantConfig.get(),
                 OAuth2RefreshTokenGrantConfig.get(),
                 OAuth2JwtBearerGrantConfig.get()
                 });
                // Keeps four entries, with OAuth2GrantConfig standing where the member list above
                // holds four separate OAuth2 grant configs.
                type.setOriginalMemberTypes(new Type[] {

                 CredentialsConfig.get(),
                 BearerTokenConfig.get(),
                 JwtIssuerConfig.get(),
                 OAuth2GrantConfig.get()
                });
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private ClientAuthConfigUnion() {}
}
