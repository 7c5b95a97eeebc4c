/*
 * Builds one shared union of the AnydataArray array type and nil on first use. Once the type is
 * built, get() returns it through a volatile flag without locking. Before that, the global
 * type-initialization lock guards a single pass that sets the member list, then the original
 * member list, and then loads type annotations.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql.constants.array_types.AnydataArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayOrNullUnion {

    private static volatile boolean initialized = false;
    /**
     * True only while a build is in progress; get() pairs it with the lock-holder check to spot
     * recursion.
     */
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0L);

    private ArrayOrNullUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return ArrayOrNullUnion.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ArrayOrNullUnion.type;
        }
        // Blocks until no other thread is building any type guarded by this shared lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = ArrayOrNullUnion.type;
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
            // Released in finally so that a failure while creating members does not leave the
            // global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ArrayOrNullUnion.type;
    }

    static void createMembers(Type[] types) {
        types[0] = AnydataArray.arrayType;

        types[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Same order as createMembers: the array type first, nil second.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = AnydataArray.arrayType;
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
