package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Interceptor;
import ballerina.graphql._1.types.object_types._ballerina_0047graphql_00581_0058Interceptor___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Shared union of a read-only intersection and nil, filled in lazily under the global type lock.
 */
public class NextInterceptor {

    private NextInterceptor() {
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Built empty at class load. Members and annotations arrive only through get().
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 32L);

    /**
     * Follows the same lazy, lock-guarded build as the other union holders. A re-entrant call
     * returns the partly built instance.
     */
    public static BUnionType get() {
        if (initialized) {
            return NextInterceptor.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The caller gets the instance with its members possibly unset, so it must not read
            // them yet.
            return NextInterceptor.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {

            if (!initialized) {
                // Set first, so that any call back into get() on this thread while members are
                // resolved returns early.
                initializing = true;

                // The member and original lists are built separately. Each list gets its own new
                // BIntersectionType object, so the two slots do not share an intersection
                // instance.
                type.setMemberTypes(createMemberTypes(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return NextInterceptor.type;
    }

    /**
     * Called from get() while the global lock is held, so Interceptor and its readonly form are
     * resolved inside that lock.
     */
    static Type[] createMemberTypes(Type[] memberTypes) {
        // Intersects Interceptor with readonly. ReadonlyInterceptor.get() is passed as the
        // effective type of that intersection.
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module, new Type[]{Interceptor.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(), 0, true);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }

    /**
     * Must build the same intersection as createMemberTypes, with the constituents in the same
     * order.
     */
    static Type[] createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module, new Type[]{Interceptor.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(), 0, true);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }
}
