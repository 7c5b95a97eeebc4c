/*
 * Keeps its own runtime union of Engine and nil in a static field of its own. get() builds it on
 * demand and reuses it afterwards. The member list and original member list are identical, Engine
 * first and nil second, and both are installed under the global type-initialization lock before
 * annotations load.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Engine;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class OptionalEngineUnion {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0);

    /**
     * The constructor is private, so the class exposes only static state and is never
     * instantiated.
     */
    private OptionalEngineUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else {
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            } else {
                // Every union class here takes this same shared lock, so building types is
                // serialized between threads.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        // createMembers writes indexes 0 and 1, which matches this length of 2.
                        // Adding a member means enlarging this array and the original-members
                        // array together.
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
        types[0] = Engine.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = Engine.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

}
