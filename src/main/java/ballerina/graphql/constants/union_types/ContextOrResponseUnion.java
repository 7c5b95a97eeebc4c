/*
 * Builds, on first use, a shared union whose members are the Context object type and the HTTP
 * Response object type. Those member types come from their own get() methods, so building this
 * union can trigger their setup while this thread holds the global lock. The initializing flag
 * lets any call back into this class on that thread return early instead of looping.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ContextOrResponseUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0L);

    private ContextOrResponseUnion() {}

    /**
     * Returns the same object every time; only the first successful call fills it in.
     */
    public static BUnionType get() {
        if (initialized) {
            return ContextOrResponseUnion.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ContextOrResponseUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked once the lock is held, because a thread that waited may find the work
            // already done.
            if (!initialized) {
                initializing = true;
                BUnionType type = ContextOrResponseUnion.type;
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
        return ContextOrResponseUnion.type;
    }

    /**
     * Calls Context.get() before Response.get(), so Context is set up first whenever neither is
     * ready yet.
     */
    static void createMembers(Type[] types) {
        types[0] = Context.get();

        types[1] = Response.get();
    }

    /**
     * Produces the same two members as createMembers, in the same order, for the original member
     * list.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = Context.get();
        types[1] = Response.get();
    }
}
