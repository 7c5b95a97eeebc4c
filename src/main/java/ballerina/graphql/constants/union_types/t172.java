/*
 * Builds, once and under the runtime's global type-initialization lock, a union type of three
 * members: SubscriptionHandler, Unauthorized and SubscriberAlreadyExists. The empty union object
 * exists from class load, and get() fills its member and original-member lists on the first call.
 * It then loads type annotations and returns that same instance on every call.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.SubscriberAlreadyExists;
import ballerina.graphql._1.constants.type_ref_types.Unauthorized;
import ballerina.graphql._1.types.object_types.SubscriptionHandler;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class t172 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created with no members so that get() can return this instance before it is filled.
     */
    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module,
            0, false, 0L);

    private t172() {
    }

    public static BUnionType get() {
        // A re-entrant call from the thread that holds the lock while the members are being built
        // gets the half-built union, instead of blocking or building it again.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock so that a thread that waited does not build the members
            // a second time.
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[3];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[3];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                // Set only after the annotations have loaded, so other threads skip the lock only
                // once the union is complete.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = SubscriptionHandler.get();
        memberTypes[1] = Unauthorized.get();
        memberTypes[2] = SubscriberAlreadyExists.get();
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = SubscriptionHandler.get();
        originalMemberTypes[1] = Unauthorized.get();
        originalMemberTypes[2] = SubscriberAlreadyExists.get();
    }
}
