/*
 * Lazily builds a two-member union of the t60 type and nil, and attaches to it an immutable
 * counterpart made by intersecting this union with readonly. get() does the one-time build under
 * the global type-initialization lock. The immutable type is made only after the members are set,
 * because it refers to this union itself.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.array_types.t60;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ListenerAuthConfigUnion {

    private ListenerAuthConfigUnion() {
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0L);

    public static BUnionType get() {
        if (initialized) {
            return ListenerAuthConfigUnion.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ListenerAuthConfigUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {

            if (!initialized) {
                initializing = true;

                type.setMemberTypes(createMemberTypes(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                // The inner get() reaches this class again while initializing is true and the lock
                // is held by this thread, so it returns the partly built type instead of
                // rebuilding. ReadonlyArrayOrNullUnion's type is cast to serve as the
                // intersection's effective type.
                type.setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[]{get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyArrayOrNullUnion.get(), 7, true));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ListenerAuthConfigUnion.type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        // The flattened and declared member lists are identical, so both methods fill the same two
        // slots in the same order.
        memberTypes[0] = t60.t;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = t60.t;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }
}
