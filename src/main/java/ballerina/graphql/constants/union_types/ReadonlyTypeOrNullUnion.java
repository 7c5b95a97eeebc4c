/*
 * Lazily builds one shared union of a readonly __Type record intersection and nil.
 * TypeOrNullUnion2 uses it as the effective type of its immutable intersection. Its first get()
 * can therefore run nested inside that class's get(), on a thread that already holds the global
 * lock.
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

public class ReadonlyTypeOrNullUnion {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 32);

    private ReadonlyTypeOrNullUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // The ownership check matters here. A thread that sees initializing as true but does not
        // hold the lock must wait at lock() rather than return a type whose members may not be set
        // yet.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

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
        // The readonly record type comes from its own get(), which runs while the lock taken in
        // get() is held.
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module,
            new Type[]{__Type.get(), PredefinedTypes.TYPE_READONLY},
            (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Type___readonly_.get(), 6, true);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * This mirrors createMembers, but its intersection is a new object, not the one placed in the
     * member list.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module,
            new Type[]{__Type.get(), PredefinedTypes.TYPE_READONLY},
            (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Type___readonly_.get(), 6, true);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
