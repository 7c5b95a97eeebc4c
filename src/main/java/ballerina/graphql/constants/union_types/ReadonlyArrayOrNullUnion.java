/*
 * Builds a shared union on first use whose first member is the intersection of t60.t with readonly
 * and whose second member is nil. The first member is not fetched from another class but
 * constructed here. Each fill method therefore creates its own intersection object, both from the
 * same inputs.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.array_types.t60;
import ballerina.graphql._1.constants.array_types.t72;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyArrayOrNullUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 32L);

    private ReadonlyArrayOrNullUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return ReadonlyArrayOrNullUnion.type;
        }
        // Lets a recursive call on the building thread return before the members exist.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ReadonlyArrayOrNullUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after taking the lock so that a build finished by another thread is not
            // repeated.
            if (!initialized) {
                initializing = true;
                BUnionType type = ReadonlyArrayOrNullUnion.type;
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
        return ReadonlyArrayOrNullUnion.type;
    }

    static void createMembers(Type[] types) {
        Module module = GraphqlModule.module;

        // These are the intersection's two operands: t60.t first, readonly second.
        Type[] arrayintersectionmembers0 = new Type[2];
        arrayintersectionmembers0[0] = t60.t;
        arrayintersectionmembers0[1] = PredefinedTypes.TYPE_READONLY;
        // t72.t is passed cast to IntersectableReferenceType; the cast throws ClassCastException
        // if that object does not implement the interface.
        types[0] = new BIntersectionType("", module, arrayintersectionmembers0, (IntersectableReferenceType) t72.t, 6, true);

        // Nil goes in slot 1, after the intersection in slot 0.
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Runs after createMembers in get(), so the intersection is constructed twice per build.
     */
    static void createOriginalMembers(Type[] types) {
        Module module = GraphqlModule.module;

        Type[] arrayintersectionmembers0 = new Type[2];
        arrayintersectionmembers0[0] = t60.t;
        arrayintersectionmembers0[1] = PredefinedTypes.TYPE_READONLY;
        // A second intersection instance, separate from the one in createMembers, so the member
        // list and the original member list do not share that object.
        types[0] = new BIntersectionType("", module, arrayintersectionmembers0, (IntersectableReferenceType) t72.t, 6, true);

        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
