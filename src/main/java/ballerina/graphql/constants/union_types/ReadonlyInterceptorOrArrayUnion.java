/*
 * Lazily builds the readonly form of the interceptor union, where each member is an intersection
 * with readonly: one over Interceptor and one over the ReadonlyInterceptorListArray array.
 * InterceptorOrArrayUnion uses this type as the effective type of its immutable intersection. Its
 * first get() can therefore run nested inside that class's get(), on a thread that already holds
 * the global lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql.constants.array_types.ReadonlyInterceptorListArray;
import ballerina.graphql.constants.array_types.ReadonlyUnionInterceptorArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Interceptor;
import ballerina.graphql._1.types.object_types._ballerina_0047graphql_00581_0058Interceptor___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyInterceptorOrArrayUnion {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 32);

    private ReadonlyInterceptorOrArrayUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        // The lock is reentrant: when this is entered from InterceptorOrArrayUnion.get(), lock()
        // only raises the hold count. The unlock in finally then lowers it without releasing the
        // outer hold.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            // Only the members and annotations are set here, and no immutable type is attached.
            initializing = true;
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);

            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module,
            new Type[]{Interceptor.get(), PredefinedTypes.TYPE_READONLY},
            (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(), 0, true);
        // The second member wraps the array in its own readonly intersection, with
        // ReadonlyUnionInterceptorArray as its effective type, whereas the mutable union uses the
        // array type directly.
        memberTypes[1] = new BIntersectionType("", GraphqlModule.module,
            new Type[]{ReadonlyInterceptorListArray.arrayType, PredefinedTypes.TYPE_READONLY},
            (IntersectableReferenceType) ReadonlyUnionInterceptorArray.arrayType, 0, true);
    }

    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module,
            new Type[]{Interceptor.get(), PredefinedTypes.TYPE_READONLY},
            (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(), 0, true);
        memberTypes[1] = new BIntersectionType("", GraphqlModule.module,
            new Type[]{ReadonlyInterceptorListArray.arrayType, PredefinedTypes.TYPE_READONLY},
            (IntersectableReferenceType) ReadonlyUnionInterceptorArray.arrayType, 0, true);
    }
}
