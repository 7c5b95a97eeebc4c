/*
 * Keeps a shared union of the Location type and nil, which stays empty until the first get() call
 * fills it. get() follows a fixed sequence under the global type-initialization lock: mark
 * building, set members, set original members, load annotations, mark done. Everything outside
 * that sequence only reads the two volatile flags.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Location;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class LocationOrNullUnion {

    private static volatile boolean initialized = false;
    /**
     * Cleared at the end of a successful build; it is read together with lock ownership, so only
     * the building thread takes the early exit.
     */
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0L);

    private LocationOrNullUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return LocationOrNullUnion.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return LocationOrNullUnion.type;
        }
        // Threads other than the builder wait here instead of returning an unfilled type.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = LocationOrNullUnion.type;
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
        return LocationOrNullUnion.type;
    }

    /**
     * Location.get() is the only member that is not predefined, and it may trigger that type's own
     * setup first.
     */
    static void createMembers(Type[] types) {
        types[0] = Location.get();

        types[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Writes exactly what createMembers writes, in the same order.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = Location.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
