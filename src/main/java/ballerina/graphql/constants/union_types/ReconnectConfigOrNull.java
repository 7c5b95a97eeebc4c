/*
 * Supplies the union type of ReconnectConfig and nil. Its descriptor is allocated when the class
 * loads and completed by the first get(). Completion sets both member arrays to ReconnectConfig
 * then nil and loads type annotations, all under the runtime's global type-initializing lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ReconnectConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReconnectConfigOrNull {
    public static final BUnionType type;
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    static {
        type = new BUnionType("", GraphqlModule.module, 7, false, 0L);
    }

    private ReconnectConfigOrNull() {}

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
                // Marks setup as in progress before the members are fetched. A recursive get() on
                // this thread, reached through a member, then returns early at the check above.
                initializing = true;
                BUnionType type = ReconnectConfigOrNull.type;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                // Runs only after both member lists are set, while the lock is still held.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        types[0] = ReconnectConfig.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * The original members here are the same as the current ones, but each list is set separately
     * on the descriptor.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = ReconnectConfig.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
