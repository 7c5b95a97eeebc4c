/*
 * Assembles the named OAuth2GrantConfig union over the OAuth2ClientCredentialsGrantConfig,
 * OAuth2PasswordGrantConfig, OAuth2RefreshTokenGrantConfig and OAuth2JwtBearerGrantConfig types.
 * get() returns the shared instance once it is built. Otherwise get() locks, fills the member and
 * original-member arrays in the same order, loads type annotations, and marks the union
 * initialized before releasing the lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.OAuth2ClientCredentialsGrantConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2JwtBearerGrantConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2PasswordGrantConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2RefreshTokenGrantConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class OAuth2GrantConfigUnionType {
    private OAuth2GrantConfigUnionType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType("OAuth2GrantConfig", GraphqlModule.module, 6, false, 1);

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                Type[] members = new Type[4];
                createMembers(members);
                unionType.setMemberTypes(members);
                Type[] originalMembers = new Type[4];
                createOriginalMembers(originalMembers);
                unionType.setOriginalMemberTypes(originalMembers);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            // Runs on every path out of the try block, including an exception from a member's
            // get() or from loadTypeAnnotations, so the global lock is released. In the exception
            // case, initialized remains false.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return unionType;
    }

    static void createMembers(final Type[] members) {
        members[0] = OAuth2ClientCredentialsGrantConfig.get();
        members[1] = OAuth2PasswordGrantConfig.get();
        members[2] = OAuth2RefreshTokenGrantConfig.get();
        members[3] = OAuth2JwtBearerGrantConfig.get();
    }

    /**
     * Calls each member's get() again rather than copying the members array, so the two lists are
     * separate arrays filled by the same calls.
     */
    static void createOriginalMembers(final Type[] originalMembers) {
        originalMembers[0] = OAuth2ClientCredentialsGrantConfig.get();
        originalMembers[1] = OAuth2PasswordGrantConfig.get();
        originalMembers[2] = OAuth2RefreshTokenGrantConfig.get();
        originalMembers[3] = OAuth2JwtBearerGrantConfig.get();
    }
}
