/*
 * Lazily builds a shared runtime union type of the HTTP Listener object type and nil. The instance
 * is created with no members; get() adds both members once, under the global type-initialising
 * lock, and every call returns that same object.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.types.object_types.Listener;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class HttpListenerFieldType {

    private HttpListenerFieldType() {
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0L);

    public static BUnionType get() {
        if (initialized) {
            return HttpListenerFieldType.type;
        }
        // While this thread is still filling the members, a nested request returns the partly
        // built type, so the setup does not recurse.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return HttpListenerFieldType.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {

            if (!initialized) {
                initializing = true;

                type.setMemberTypes(createMemberTypes(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                // The ready flag is set only after annotations load, so other threads keep
                // blocking on the lock until the type is complete.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return HttpListenerFieldType.type;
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
