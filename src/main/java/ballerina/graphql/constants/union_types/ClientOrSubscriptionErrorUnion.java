/*
 * Builds the runtime union of the websocket Client type and SubscriptionError once, and returns
 * that one shared instance from get(). The static type object exists from class load, but get()
 * fills in its member lists under the runtime's global type-initialization lock, and two volatile
 * flags track how far that work has got.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.SubscriptionError;
import ballerina.websocket._2.types.object_types.Client;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ClientOrSubscriptionErrorUnion {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0);

    private ClientOrSubscriptionErrorUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else {
            // A thread that is already inside this class's initialization gets the half-built type
            // instead of locking again and running createMembers without end. This happens, for
            // example, when Client.get() or SubscriptionError.get() leads back here.
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            } else {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    // This is checked again under the lock because another thread may have
                    // finished the work while this one waited.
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

    static void createMembers(Type[] types) {
        types[0] = Client.get();
        types[1] = SubscriptionError.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = Client.get();
        types[1] = SubscriptionError.get();
    }

}
