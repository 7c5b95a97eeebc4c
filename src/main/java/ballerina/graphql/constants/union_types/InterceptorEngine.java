package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Engine;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Holds one shared union type instance that is built lazily, the first time get() runs, so other
 * type classes can refer to it before its members exist.
 */
public class InterceptorEngine {

    private InterceptorEngine() {
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * The reference is final but its contents are not. setMemberTypes fills this same object, so
     * callers never need a new reference.
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0L);

    /**
     * Returns the same instance every time. Its members are filled in on the first call.
     */
    public static BUnionType get() {
        if (initialized) {
            return InterceptorEngine.type;
        }
        // A re-entrant call from the thread already building this type gets the partly built
        // instance. Blocking on the lock here would not help, and waiting for initialized would
        // never end.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return InterceptorEngine.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {

            if (!initialized) {
                // Set before the members are resolved, so a re-entrant call on this thread takes
                // the early return above.
                initializing = true;

                // Both member lists call Engine.get(), so building this union can start the build
                // of Engine too, under the same global lock.
                type.setMemberTypes(createMemberTypes(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // Cleared only after initialized is set, so no check sees both flags false while
                // the build is still running.
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return InterceptorEngine.type;
    }

    /**
     * Fills and returns the passed array, which needs at least two slots.
     */
    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = Engine.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = Engine.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }
}
