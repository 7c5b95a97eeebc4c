/*
 * Lazily completes a shared union of nil and a map whose constraint is the union returned by
 * StringOrStringArrayUnion.get(). The union object exists from class load with no members. The
 * first get() call sets its member and original-member lists under the global type-initialization
 * lock, loads annotations, and then flips the flags. Later calls return the same object without
 * locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class MapOrNullUnion{

    private MapOrNullUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type= new BUnionType("", GraphqlModule.module, 7, false, 0L);


    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call while this type is being built: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Member list is set before the original-member list, and both are in place before
                // annotations load and the flags change.
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                // Set only after annotations load, so the unlocked fast path never returns a union
                // without members.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] members) {
        // Triggers StringOrStringArrayUnion's own lazy build first, nested inside this one; each
        // helper makes its own map type, so the two lists hold different map objects.
        members[0] = new BMapType(StringOrStringArrayUnion.get(), false);
        members[1] = PredefinedTypes.TYPE_NULL;
        return members;
    }

    static Type[] createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = new BMapType(StringOrStringArrayUnion.get(), false);
        originalMembers[1] = PredefinedTypes.TYPE_NULL;
        return originalMembers;
    }
}
