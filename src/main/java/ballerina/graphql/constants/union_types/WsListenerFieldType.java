package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.websocket._2.types.object_types.Listener;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of the websocket Listener and nil. The Listener imported here is the websocket one, not
 * the http one.
 */
public class WsListenerFieldType {

    /**
     * Only the static get and the shared type are used, so the class is never instantiated.
     */
    private WsListenerFieldType() {
    }

    /**
     * Volatile because the fast path reads it without the lock. A thread that reads true also sees
     * both member lists and the annotations, because they were written before this flag.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Created empty when the class loads and filled in place by get. A reference handed out during
     * a cycle becomes the complete union later.
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0L);

    /**
     * Builds the union at most once. The initializing check lets a nested call on the building
     * thread return early instead of recursing.
     */
    public static BUnionType get() {
        if (initialized) {
            return WsListenerFieldType.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return WsListenerFieldType.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {

            if (!initialized) {
                initializing = true;

                // Calling Listener.get() inside the build can start that type's own initialization
                // under the same lock, which the lock allows because it is held by this thread.
                type.setMemberTypes(createMemberTypes(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                // Annotations load only after both member lists exist.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // If a member's get throws, this still unlocks and initialized stays false. A later
            // call made outside the lock then retries the build.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return WsListenerFieldType.type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = Listener.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = Listener.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }
}
