/*
 * Lazily completes a shared union of the SubscriptionStreamGenerator type and the ClientError
 * type. The union object exists from class load. The first get() call fills both member lists
 * under the runtime's global type-initialization lock, loads annotations, and marks it
 * initialized. Later calls take the unlocked fast path and get the same object.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ClientError;
import ballerina.graphql._1.types.object_types.SubscriptionStreamGenerator;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class SubscriptionOrClientErrorUnion{

    private SubscriptionOrClientErrorUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type= new BUnionType("", GraphqlModule.module, 0, false, 0L);


    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call while this type is being built: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Allows a nested get() during the build, on the lock-holding thread, to receive this
            // same union before its members are final.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Both helpers are handed a new two-slot array and return it filled, so each list
                // gets its own array.
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] members) {
        // SubscriptionStreamGenerator and ClientError are each completed through their own get()
        // while this build holds the lock; the same calls repeat in createOriginalMembers.
        members[0] = SubscriptionStreamGenerator.get();
        members[1] = ClientError.get();
        return members;
    }

    static Type[] createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = SubscriptionStreamGenerator.get();
        originalMembers[1] = ClientError.get();
        return originalMembers;
    }
}
