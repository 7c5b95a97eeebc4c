/*
 * Builds the read-only counterpart of ListenerAuthConfig: a union whose four members are each a
 * config type intersected with readonly. ListenerAuthConfigUnionType attaches it as the effective
 * type of its immutable type. Its get() follows the same lazy steps: an empty shared instance, a
 * lock-guarded build of both member arrays, annotation loading, then the initialized flag. Each
 * member intersection takes a record type from the record_types package as its effective type.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.FileUserStoreConfigWithScopes;
import ballerina.graphql._1.constants.type_ref_types.JwtValidatorConfigWithScopes;
import ballerina.graphql._1.constants.type_ref_types.LdapUserStoreConfigWithScopes;
import ballerina.graphql._1.constants.type_ref_types.OAuth2IntrospectionConfigWithScopes;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyListenerAuthConfigUnionType {
    private ReadonlyListenerAuthConfigUnionType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * The name string spells out the intersection this union represents; unlike
     * ListenerAuthConfigUnionType, get() here sets no immutable type.
     */
    public static final BUnionType unionType = new BUnionType("(ballerina/graphql:1:ListenerAuthConfig & readonly)", GraphqlModule.module, 6, false, 33);

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }

        // Taken if building a member, for example through one of the ___readonly_ record types'
        // get(), calls back into this method on the same thread. That caller then receives this
        // union before its members are set.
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
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return unionType;
    }

    static void createMembers(final Type[] members) {
        // Each slot intersects a type_ref_types config type with readonly. Its effective type is
        // the record_types class whose name embeds the same config name and ends in ___readonly_;
        // for example, index 0 pairs FileUserStoreConfigWithScopes with
        // _ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_. The cast
        // throws ClassCastException if that record type does not implement
        // IntersectableReferenceType.
        members[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {FileUserStoreConfigWithScopes.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_.get(), 6, true);
        members[1] = new BIntersectionType("", GraphqlModule.module, new Type[] {LdapUserStoreConfigWithScopes.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.get(), 6, true);
        members[2] = new BIntersectionType("", GraphqlModule.module, new Type[] {JwtValidatorConfigWithScopes.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly_.get(), 6, true);
        members[3] = new BIntersectionType("", GraphqlModule.module, new Type[] {OAuth2IntrospectionConfigWithScopes.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_.get(), 6, true);
    }

    static void createOriginalMembers(final Type[] originalMembers) {
        // New intersection objects are created here rather than reusing those in the members
        // array, so the two lists hold distinct but identically built intersection instances at
        // each index.
        originalMembers[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {FileUserStoreConfigWithScopes.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_.get(), 6, true);
        originalMembers[1] = new BIntersectionType("", GraphqlModule.module, new Type[] {LdapUserStoreConfigWithScopes.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.get(), 6, true);
        originalMembers[2] = new BIntersectionType("", GraphqlModule.module, new Type[] {JwtValidatorConfigWithScopes.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly_.get(), 6, true);
        originalMembers[3] = new BIntersectionType("", GraphqlModule.module, new Type[] {OAuth2IntrospectionConfigWithScopes.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_.get(), 6, true);
    }
}
