package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ConnectionInitialisationTimeout;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Lazily built union of the init-timeout type reference and nil, shared by the whole module
 * through get.
 */
public class t168 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The same instance is returned before, during and after the build. Only its member arrays
     * change.
     */
    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module,
            1, false, 0L);

    private t168() {
    }

    public static BUnionType get() {
        // The fast path skips the lock once the union is built. It also returns the unfinished
        // union to the thread that is building it, which stops recursion through cyclic member
        // types.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after taking the lock so that two racing threads build the members only
            // once.
            if (!initialized) {
                // Set before any member's get runs, so a cycle that comes back here on this thread
                // takes the fast path.
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                // The initialized flag is set only after this call, so other threads never see the
                // union before annotations are loaded.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Runs even when ConnectionInitialisationTimeout.get throws. initialized then stays
            // false and a later call retries the build.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    /**
     * Slot 0 holds the type reference and slot 1 holds nil. createOriginalMembers keeps the same
     * order.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ConnectionInitialisationTimeout.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = ConnectionInitialisationTimeout.get();
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
