/*
 * Holds one shared union type of anydata and the array type from AnydataArray, and builds it on
 * the first call to get(). The type object exists from class load, but its member lists stay unset
 * until get() fills them under the runtime's global type-initialization lock. Callers should reach
 * it through get() rather than the raw field.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql.constants.array_types.AnydataArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnydataOrArrayUnion {

    /**
     * Set only after members and annotations are in place, so the lock-free fast path in get()
     * never returns a half-built type.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0L);

    private AnydataOrArrayUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return AnydataOrArrayUnion.type;
        }
        // If the same thread calls back in while the build is still running, for example through a
        // member type's own get(), it gets the unfinished type back instead of starting a second
        // build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return AnydataOrArrayUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                BUnionType type = AnydataOrArrayUnion.type;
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
        return AnydataOrArrayUnion.type;
    }

    /**
     * Fills slots 0 and 1 of the given array, which needs room for at least two entries.
     */
    static void createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ANYDATA;

        types[1] = AnydataArray.arrayType;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ANYDATA;
        types[1] = AnydataArray.arrayType;
    }
}
