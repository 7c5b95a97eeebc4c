/*
 * Defines the named ListenerAuthConfig union over the FileUserStoreConfigWithScopes,
 * LdapUserStoreConfigWithScopes, JwtValidatorConfigWithScopes and
 * OAuth2IntrospectionConfigWithScopes types, and links it to its read-only form. get() fills the
 * members under the global type-initialization lock. It then attaches an immutable intersection
 * type whose effective type comes from ReadonlyListenerAuthConfigUnionType, so the first build of
 * this union also triggers that class's build on the same thread.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.FileUserStoreConfigWithScopes;
import ballerina.graphql._1.constants.type_ref_types.JwtValidatorConfigWithScopes;
import ballerina.graphql._1.constants.type_ref_types.LdapUserStoreConfigWithScopes;
import ballerina.graphql._1.constants.type_ref_types.ListenerAuthConfig;
import ballerina.graphql._1.constants.type_ref_types.OAuth2IntrospectionConfigWithScopes;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ListenerAuthConfigUnionType {
    private ListenerAuthConfigUnionType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType("ListenerAuthConfig", GraphqlModule.module, 6, false, 1);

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

                // The immutable type pairs ListenerAuthConfig.get() with readonly and uses the
                // read-only union as its effective type. It is attached after the members are set,
                // so a call back into this get() from those nested builds on the same thread
                // receives a union that already has its members. The cast requires the read-only
                // union to implement IntersectableReferenceType.
                unionType.setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[] {ListenerAuthConfig.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyListenerAuthConfigUnionType.get(), 6, true));

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return unionType;
    }

    /**
     * The order here sets the order of the union's member list; createOriginalMembers repeats it
     * so both lists match index for index.
     */
    static void createMembers(final Type[] members) {
        members[0] = FileUserStoreConfigWithScopes.get();
        members[1] = LdapUserStoreConfigWithScopes.get();
        members[2] = JwtValidatorConfigWithScopes.get();
        members[3] = OAuth2IntrospectionConfigWithScopes.get();
    }

    static void createOriginalMembers(final Type[] originalMembers) {
        originalMembers[0] = FileUserStoreConfigWithScopes.get();
        originalMembers[1] = LdapUserStoreConfigWithScopes.get();
        originalMembers[2] = JwtValidatorConfigWithScopes.get();
        originalMembers[3] = OAuth2IntrospectionConfigWithScopes.get();
    }
}
