/*
 * Builds, on first request, the runtime union type named "(ballerina/graphql:1:ListenerAuthConfig
 * & readonly)" and hands the same object to every caller. get() locks the runtime's global
 * type-initializing lock and fills in four members. Each member is a record type intersected with
 * the built-in readonly type. It then passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations, and only that method marks the type finished. A repeat call
 * from the thread already building the members returns the partly built union instead of starting
 * over.
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.FileUserStoreConfigWithScopes;
import ballerina.graphql._1.constants.type_ref_types.JwtValidatorConfigWithScopes;
import ballerina.graphql._1.constants.type_ref_types.LdapUserStoreConfigWithScopes;
import ballerina.graphql._1.constants.type_ref_types.OAuth2IntrospectionConfigWithScopes;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class _ballerina_0047graphql_00581_0058ListenerAuthConfig___readonly_ {

    private _ballerina_0047graphql_00581_0058ListenerAuthConfig___readonly_() {}

    /**
     * Set to true only in loadAnnotations, never in get() itself. It is volatile because get()
     * reads it before taking the lock, so a thread must see the write made by whichever thread
     * finished initialization.
     */
    private static volatile boolean initialized = false;

    /**
     * True from the start of member building until loadAnnotations runs. get() reads it together
     * with lock ownership to spot a repeat call from the building thread.
     */
    private static volatile boolean initializing = false;

    /**
     * Attaches entries from the shared $annotation_data map to unionType and then flips the flags.
     * This means initialized stays false until annotation processing has returned without
     * throwing.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, unionType);
        initialized = true;
        initializing = false;
    }

    /**
     * Created when the class loads, with its name and module but no members. get() completes this
     * same object in place, so any reference handed out early ends up pointing at the finished
     * type.
     */
    public static final BUnionType unionType =
            new BUnionType("(ballerina/graphql:1:ListenerAuthConfig & readonly)", GraphqlModule.module, 6, false, 33L);

    public static BUnionType get() {
        // Fast path that skips the lock once annotations have been loaded.
        if (initialized) {
            return unionType;
        }
        // Covers a call that comes back into get() on the thread currently building members, for
        // example through a member's get() chain. Without this return, that call would rebuild the
        // members again from inside the build and keep recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Checked again after acquiring the lock, because another thread may have completed
            // initialization while this one was waiting.
            if (!initialized) {
                initializing = true;
                // Four slots, filled in order: file user store, LDAP user store, JWT validator and
                // OAuth2 introspection configs, each intersected with readonly.
                Type[] memberTypes = new Type[4];
                createMembers$_ballerina_0047graphql_00581_0058ListenerAuthConfig___readonly_0(memberTypes);
                // Members are set before the original members and before annotations, so
                // annotation processing sees a union whose members are already in place.
                unionType.setMemberTypes(memberTypes);
                // Filled by a separate call, so the original members are new objects built the
                // same way as memberTypes, not shared references.
                Type[] originalMemberTypes = new Type[4];
                createMembers$original_ballerina_0047graphql_00581_0058ListenerAuthConfig___readonly_0(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058ListenerAuthConfig___readonly_::loadAnnotations);
            }
        } finally {
            // Released in finally so an exception while building members does not leave other
            // threads blocked on the global lock forever.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    /**
     * Each slot pairs a record type reference with PredefinedTypes.TYPE_READONLY. The matching
     * readonly record class's get() is passed as the intersection's effective type. All of these
     * get() calls run while this thread holds the global lock.
     */
    static void createMembers$_ballerina_0047graphql_00581_0058ListenerAuthConfig___readonly_0(Type[] memberTypes) {
        Module module;
        Type[] recordTypes;
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = FileUserStoreConfigWithScopes.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        memberTypes[0] =
                new BIntersectionType("", module, recordTypes, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_.get(), 6, true);
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = LdapUserStoreConfigWithScopes.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        memberTypes[1] =
                new BIntersectionType("", module, recordTypes, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.get(), 6, true);
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = JwtValidatorConfigWithScopes.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        memberTypes[2] =
                new BIntersectionType("", module, recordTypes, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly_.get(), 6, true);
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = OAuth2IntrospectionConfigWithScopes.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        memberTypes[3] = new BIntersectionType("", module, recordTypes, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_.get(),
                                                6, true);
    }

    /**
     * Repeats the construction above for the original member list, in the same index order 0 to 3.
     */
    static void createMembers$original_ballerina_0047graphql_00581_0058ListenerAuthConfig___readonly_0(Type[] originalMemberTypes) {
        Module module;
        Type[] recordTypes;
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = FileUserStoreConfigWithScopes.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        originalMemberTypes[0] =
                new BIntersectionType("", module, recordTypes, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_.get(), 6, true);
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = LdapUserStoreConfigWithScopes.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        originalMemberTypes[1] =
                new BIntersectionType("", module, recordTypes, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.get(), 6, true);
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = JwtValidatorConfigWithScopes.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        originalMemberTypes[2] =
                new BIntersectionType("", module, recordTypes, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly_.get(), 6, true);
        module = GraphqlModule.module;
        recordTypes = new Type[2];
        recordTypes[0] = OAuth2IntrospectionConfigWithScopes.get();
        recordTypes[1] = PredefinedTypes.TYPE_READONLY;
        originalMemberTypes[3] = new BIntersectionType("", module, recordTypes,
                                                        (IntersectableReferenceType) _ballerina_0047graphql_00581_0058OAuth2IntrospectionConfigWithScopes___readonly_.get(), 6,
                                                        true);
    }
}
