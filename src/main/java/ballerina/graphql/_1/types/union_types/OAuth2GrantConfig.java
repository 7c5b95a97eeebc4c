/*
 * Builds the runtime union type OAuth2GrantConfig over four OAuth2 grant configurations once,
 * lazily, and returns the same BUnionType instance every time. get() guards the build with the
 * global type-initializing lock plus two volatile flags, fills the flattened and declared member
 * arrays, and passes loadAnnotations to the type initializer. Running loadAnnotations is what
 * finally marks the type as initialized.
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/// ```
/// type OAuth2GrantConfig OAuth2ClientCredentialsGrantConfig|OAuth2PasswordGrantConfig|OAuth2RefreshTokenGrantConfig|OAuth2JwtBearerGrantConfig;
/// ```
public class OAuth2GrantConfig {

    private OAuth2GrantConfig() {}

    /**
     * Set only after annotation processing in loadAnnotations. Until then, get() keeps taking the
     * locked path.
     */
    private static volatile boolean initialized = false;
    /**
     * Allows a re-entrant get() on the lock-holding thread to return the instance under
     * construction instead of starting the build again.
     */
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, oAuth2GrantConfigType);
        initialized = true;
        initializing = false;
    }

    /**
     * Exists with no members until get() attaches them, so early references point at the final
     * object.
     */
    public static final BUnionType oAuth2GrantConfigType = new BUnionType("OAuth2GrantConfig", GraphqlModule.module, 6, false, 1L);
    public static BUnionType get() {
        if (initialized)
            return oAuth2GrantConfigType;
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return oAuth2GrantConfigType;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have completed the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                BUnionType typeRef = oAuth2GrantConfigType;
                Type[] memberTypes = new Type[4];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[4];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations(OAuth2GrantConfig::loadAnnotations);
            }
            return oAuth2GrantConfigType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
    /**
     * The same four grant configs, in this order, appear at indexes 3 to 6 of ClientAuthConfig's
     * flattened member list.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ballerina.graphql._1.constants.type_ref_types.OAuth2ClientCredentialsGrantConfig.get();
        memberTypes[1] = ballerina.graphql._1.constants.type_ref_types.OAuth2PasswordGrantConfig.get();
        memberTypes[2] = ballerina.graphql._1.constants.type_ref_types.OAuth2RefreshTokenGrantConfig.get();
        memberTypes[3] = ballerina.graphql._1.constants.type_ref_types.OAuth2JwtBearerGrantConfig.get();
    }
    /**
     * Gives the declared list the same four entries, in the same order, as createMembers.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = ballerina.graphql._1.constants.type_ref_types.OAuth2ClientCredentialsGrantConfig.get();
        memberTypes[1] = ballerina.graphql._1.constants.type_ref_types.OAuth2PasswordGrantConfig.get();
        memberTypes[2] = ballerina.graphql._1.constants.type_ref_types.OAuth2RefreshTokenGrantConfig.get();
        memberTypes[3] = ballerina.graphql._1.constants.type_ref_types.OAuth2JwtBearerGrantConfig.get();
    }
}
