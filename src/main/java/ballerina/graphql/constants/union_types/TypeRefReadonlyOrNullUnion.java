/*
 * Lazily builds a union of a readonly __Type record intersection and nil, with members and
 * constructor arguments that match ReadonlyTypeOrNullUnion. It is a separate BUnionType object
 * with its own flags, so the two are initialized independently.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Type___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class TypeRefReadonlyOrNullUnion {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * This is a separate instance from ReadonlyTypeOrNullUnion.type, so reference comparisons
     * between the two fail even though their member lists match.
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 32);

    private TypeRefReadonlyOrNullUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        // The lock is global across all these union classes, so at most one thread at a time
        // builds any type guarded by it.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);

            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        // A new intersection is built on each call, so this union's two member lists hold distinct
        // intersection objects.
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module,
            new Type[]{__Type.get(), PredefinedTypes.TYPE_READONLY},
            (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Type___readonly_.get(), 6, true);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module,
            new Type[]{__Type.get(), PredefinedTypes.TYPE_READONLY},
            (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Type___readonly_.get(), 6, true);
        // nil is the last member, placed after the intersection just as in createMembers.
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
