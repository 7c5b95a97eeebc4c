/*
 * Provides the shared union of boolean and nil. It is created once when the class loads and gets
 * its members on the first get() call. Both member arrays hold the same two predefined types in
 * the same order, and every later call to get() returns the same object.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class BooleanOrNullUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Final and public, so the object never changes; only its contents are filled in later.
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 32L);

    private BooleanOrNullUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return BooleanOrNullUnion.type;
        }
        // Without this early return, a recursive call on the same thread would run the build again
        // from inside itself, because initialized is still false.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return BooleanOrNullUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = BooleanOrNullUnion.type;
                Type[] types = new Type[2];
                createMembers(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[2];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                // Runs before initialized is set, so any get() call this makes on the same thread
                // takes the early return above.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return BooleanOrNullUnion.type;
    }

    /**
     * Index 0 is boolean and index 1 is nil; the array passed in must have a length of 2 or more.
     */
    static void createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_BOOLEAN;

        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_BOOLEAN;
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
