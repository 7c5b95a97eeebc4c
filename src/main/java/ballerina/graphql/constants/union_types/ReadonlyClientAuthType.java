/*
 * Defines the union of three read-only oauth2 grant configurations: client credentials, password
 * and refresh token. Each is an intersection of the grant config with readonly. Each intersection
 * is also given the matching read-only record type from the graphql record types. get() builds the
 * members once under the global type-initializing lock. It sets the member list, then the
 * original-member list, then loads annotations before raising the ready flag. Unlike most unions
 * here, this one is constructed with a descriptive name string.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types._ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_;
import ballerina.graphql._1.types.record_types.PasswordGrantConfigReadonly;
import ballerina.graphql._1.types.record_types.RefreshTokenGrantConfigReadonly;
import ballerina.oauth2._2.constants.type_ref_types.ClientCredentialsGrantConfig;
import ballerina.oauth2._2.constants.type_ref_types.PasswordGrantConfig;
import ballerina.oauth2._2.constants.type_ref_types.RefreshTokenGrantConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyClientAuthType {

    private ReadonlyClientAuthType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created at class load; this class sets its member types only inside get(). Reading the field
     * directly before any get() call therefore sees a union this class has not filled yet.
     */
    public static final BUnionType type = new BUnionType("(ballerina/oauth2:2:ClientAuth & readonly)", GraphqlModule.module, 6, false, 33L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call while the members are being built gets the type as it is so far
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is rechecked under the lock because another thread may have finished the build
            // while this one waited at lock().
            if (!initialized) {
                initializing = true;
                // This holds three slots to match the three grants createMembers writes. Both this
                // array and the original-member array must grow if a grant is added.
                Type[] memberTypes = new Type[3];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[3];
                createOriginalMembers(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Builds a fresh BIntersectionType for each grant on every call. Slot order is client
     * credentials at 0, password at 1 and refresh token at 2.
     */
    static void createMembers(Type[] types) {
        // The constituents are the grant config and TYPE_READONLY. The fifth argument must be an
        // IntersectableReferenceType, so the record type's get() result is cast; a
        // ClassCastException follows if it is not one.
        types[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {ClientCredentialsGrantConfig.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) _ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_.get(), 6, true);
        types[1] = new BIntersectionType("", GraphqlModule.module, new Type[] {PasswordGrantConfig.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) PasswordGrantConfigReadonly.get(), 6, true);
        types[2] = new BIntersectionType("", GraphqlModule.module, new Type[] {RefreshTokenGrantConfig.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) RefreshTokenGrantConfigReadonly.get(), 6, true);
    }

    /**
     * This repeats createMembers line for line but produces separate intersection objects. Keep
     * the two in step when a grant is added or reordered.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {ClientCredentialsGrantConfig.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) _ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_.get(), 6, true);
        types[1] = new BIntersectionType("", GraphqlModule.module, new Type[] {PasswordGrantConfig.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) PasswordGrantConfigReadonly.get(), 6, true);
        types[2] = new BIntersectionType("", GraphqlModule.module, new Type[] {RefreshTokenGrantConfig.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) RefreshTokenGrantConfigReadonly.get(), 6, true);
    }

}
