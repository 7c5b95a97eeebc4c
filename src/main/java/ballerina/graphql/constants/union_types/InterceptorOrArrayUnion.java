/*
 * Lazily builds the union of a readonly Interceptor intersection and the
 * ReadonlyInterceptorListArray array type, then links it to its immutable form. That form
 * intersects this union with readonly, and its effective type comes from
 * ReadonlyInterceptorOrArrayUnion.get(). The first use of this class therefore also initializes
 * that class under the same global lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql.constants.array_types.ReadonlyInterceptorListArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Interceptor;
import ballerina.graphql._1.types.object_types._ballerina_0047graphql_00581_0058Interceptor___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class InterceptorOrArrayUnion {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0);

    private InterceptorOrArrayUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);

            // The get() here re-enters this method, and because initializing is true and this
            // thread holds the lock, it returns the half-built type instead of recursing. That is
            // why this step comes after the members are set.
            type.setImmutableType(new BIntersectionType("", GraphqlModule.module,
                new Type[]{get(), PredefinedTypes.TYPE_READONLY},
                (IntersectableReferenceType) ReadonlyInterceptorOrArrayUnion.get(), 0, true));
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each call builds a new BIntersectionType of Interceptor and readonly, so the member and
     * original arrays hold distinct intersection objects of the same shape.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module,
            new Type[]{Interceptor.get(), PredefinedTypes.TYPE_READONLY},
            (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(), 0, true);
        // The array member is read from a static field rather than a getter, so it is taken as
        // that class has already built it.
        memberTypes[1] = ReadonlyInterceptorListArray.arrayType;
    }

    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module,
            new Type[]{Interceptor.get(), PredefinedTypes.TYPE_READONLY},
            (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(), 0, true);
        memberTypes[1] = ReadonlyInterceptorListArray.arrayType;
    }
}
