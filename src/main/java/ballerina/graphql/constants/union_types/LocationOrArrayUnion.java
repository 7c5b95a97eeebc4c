package ballerina.graphql.constants.union_types;

import ballerina.graphql.constants.array_types.LocationArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Location;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Returns the type ([Location,Location[]]) of union type reference.
 *
 */
public class LocationOrArrayUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

/**
 * Created with no members; get() fills them in. Code that reads this field directly, without
 * calling get(), may see the union before its members are set.
 */
public static final BUnionType unionType = new BUnionType("", GraphqlModule.module, 6, false, 0l);
    private LocationOrArrayUnion() {}

    public static BUnionType get() {
        // Fast path after setup. The volatile flag makes the members written under the lock
        // visible to other threads.
        if (initialized) {
            return unionType;
        }

        // A re-entrant call from the initializing thread gets the type while it is still being built.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        // Global lock shared by all module level type initializations
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished setup while
            // this one waited.
            if (!initialized) {
                initializing = true;
                unionType.setMemberTypes(createMembers(new Type[2]));
                unionType.setOriginalMemberTypes(createOriginalMembers(new Type[2]));
                // Type annotations are loaded once the members are set
                TypeInitializer.loadTypeAnnotations();
                // Set only after the members and annotations are in place, so the fast path never
                // returns a half-built union.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    /**
     * The array member is read from a static field rather than through get(), so it is used in
     * whatever state that field holds.
     */
    static Type[] createMembers(Type[] __member) {
        __member[0] = Location.get();
        __member[1] = LocationArray.arrayType;
        return __member;
    }

    static Type[] createOriginalMembers(Type[] __member) {
        __member[0] = Location.get();
        __member[1] = LocationArray.arrayType;
        return __member;
    }
}
