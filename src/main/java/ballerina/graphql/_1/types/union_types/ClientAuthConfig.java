/*
 * Builds the runtime union type for ClientAuthConfig once, when first needed, and returns the same
 * BUnionType instance on every later call. get() does the build under the shared global
 * type-initializing lock. It fills a flattened member list of seven types and a declared member
 * list of four, then passes loadAnnotations to the type initializer. initialized becomes true only
 * when loadAnnotations runs.
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/// ```
/// type ClientAuthConfig CredentialsConfig|BearerTokenConfig|JwtIssuerConfig|OAuth2GrantConfig;
/// ```
public class ClientAuthConfig {

    private ClientAuthConfig() {}

    /**
     * Only loadAnnotations sets this, so get() keeps taking the locked path until annotations have
     * been processed.
     */
    private static volatile boolean initialized = false;
    /**
     * True while a build is in progress. A nested get() on the thread that holds the lock then
     * returns the half-built instance instead of entering the build again.
     */
    private static volatile boolean initializing = false;

    /**
     * Runs through TypeInitializer.loadTypeAnnotations. Clearing initializing here closes the
     * in-progress window that get() opened.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, clientAuthConfigType);
        initialized = true;
        initializing = false;
    }

    /**
     * The instance is created eagerly with no members, so every caller gets this one object, even
     * during a cyclic build. get() attaches the members later.
     */
    public static final BUnionType clientAuthConfigType = new BUnionType("ClientAuthConfig", GraphqlModule.module, 6, false, 1L);
    public static BUnionType get() {
        if (initialized)
            return clientAuthConfigType;
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return clientAuthConfigType;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                BUnionType typeRef = clientAuthConfigType;
                Type[] memberTypes = new Type[7];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[4];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations(ClientAuthConfig::loadAnnotations);
            }
            return clientAuthConfigType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
    /**
     * Flattened view: OAuth2GrantConfig is expanded into its four grant configs at indexes 3 to 6.
     * That gives 3 + 4 = 7 entries, which is why get() allocates seven slots.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ballerina.graphql._1.constants.type_ref_types.CredentialsConfig.get();
        memberTypes[1] = ballerina.graphql._1.constants.type_ref_types.BearerTokenConfig.get();
        memberTypes[2] = ballerina.graphql._1.constants.type_ref_types.JwtIssuerConfig.get();
        memberTypes[3] = ballerina.graphql._1.constants.type_ref_types.OAuth2ClientCredentialsGrantConfig.get();
        memberTypes[4] = ballerina.graphql._1.constants.type_ref_types.OAuth2PasswordGrantConfig.get();
        memberTypes[5] = ballerina.graphql._1.constants.type_ref_types.OAuth2RefreshTokenGrantConfig.get();
        memberTypes[6] = ballerina.graphql._1.constants.type_ref_types.OAuth2JwtBearerGrantConfig.get();
    }
    /**
     * Declared view keeps OAuth2GrantConfig as one member at index 3, so only four slots are
     * needed. Each member's get() may start that member's own build while this thread holds the
     * lock.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = ballerina.graphql._1.constants.type_ref_types.CredentialsConfig.get();
        memberTypes[1] = ballerina.graphql._1.constants.type_ref_types.BearerTokenConfig.get();
        memberTypes[2] = ballerina.graphql._1.constants.type_ref_types.JwtIssuerConfig.get();
        memberTypes[3] = ballerina.graphql._1.constants.type_ref_types.OAuth2GrantConfig.get();
    }
}
