package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.types.object_types.Listener;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of int and the http Listener, without nil. That is why this one, unlike the nullable
 * unions here, is built with 0 in place of 1.
 */
public class ListenToUnion {

    private ListenToUnion() {
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Shared across all callers. The same object is returned whether or not its members are filled
     * in yet.
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0L);

    /**
     * The lazy build runs once under the global type lock. A re-entrant call from the building
     * thread returns the partly built instance.
     */
    public static BUnionType get() {
        if (initialized) {
            return ListenToUnion.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ListenToUnion.type;
        }
        // The lock is shared by every type holder here, so builds of different types never run at
        // once.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {

            // Another thread may have built the type while this one waited for the lock.
            if (!initialized) {
                initializing = true;

                // The same two members are written to both arrays, so the flattened and declared
                // forms do not differ.
                type.setMemberTypes(createMemberTypes(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ListenToUnion.type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        // The member order here is int first, then Listener. Callers that index the member list
        // depend on this order.
        memberTypes[0] = PredefinedTypes.TYPE_INT;
        memberTypes[1] = Listener.get();
        return memberTypes;
    }

    /**
     * Needs two slots, and get() allocates exactly two.
     */
    static Type[] createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_INT;
        memberTypes[1] = Listener.get();
        return memberTypes;
    }
}
