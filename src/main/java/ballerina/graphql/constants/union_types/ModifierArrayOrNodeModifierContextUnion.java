/*
 * Lazily creates a two-member union whose first member is t7.t and whose second is
 * NodeModifierContext, sharing the global type-initialization lock with the other unions. The
 * first get() to take the lock fills the member and original-member arrays and loads type
 * annotations, and only then marks the type initialized, so the fast path never returns a partly
 * built union.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.NodeModifierContext;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ModifierArrayOrNodeModifierContextUnion {

    private ModifierArrayOrNodeModifierContextUnion() {
    }

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Returns the same instance on every call; calls differ only in whether its member arrays have
     * been set yet.
     */
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createMembersOriginal(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                // initialized is written before initializing is cleared, so once work has started
                // there is no moment when both are false.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        types[0] = t7.t;
        types[1] = NodeModifierContext.get();
    }

    static void createMembersOriginal(Type[] types) {
        types[0] = t7.t;
        types[1] = NodeModifierContext.get();
    }

}
