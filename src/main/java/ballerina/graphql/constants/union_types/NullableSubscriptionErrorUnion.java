/*
 * Creates the runtime union of SubscriptionError and nil on first use and shares it. get() fills
 * the static type's member list and original member list, each SubscriptionError then nil, under
 * the global type-initialization lock. It then loads type annotations and marks the type ready,
 * and the initialized flag lets later calls skip the lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.SubscriptionError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NullableSubscriptionErrorUnion {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 5, false, 32L);

    private NullableSubscriptionErrorUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else {
            // A call may reach back here from the same thread while SubscriptionError.get() is
            // still being evaluated. Without this check, that nested call would go on to the
            // locked block and rerun the initialization instead of returning the type under
            // construction.
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            } else {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        Type[] types = new Type[2];
                        createMembers(types);
                        type.setMemberTypes(types);
                        Type[] originalTypes = new Type[2];
                        createOriginalMembers(originalTypes);
                        type.setOriginalMemberTypes(originalTypes);
                        TypeInitializer.loadTypeAnnotations();
                        initialized = true;
                        initializing = false;
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
                return type;
            }
        }
    }

    /**
     * Indexes 0 and 1 here must stay within the array of length 2 that get() allocates.
     */
    static void createMembers(Type[] types) {
        types[0] = SubscriptionError.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = SubscriptionError.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

}
