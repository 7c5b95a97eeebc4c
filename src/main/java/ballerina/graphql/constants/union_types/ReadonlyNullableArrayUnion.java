/*
 * Lazily builds a read-only union of nil and an intersection of the IntrospectionTypeListArray
 * array type with readonly. It serves as the effective type of NullableArrayUnion's immutable
 * intersection. Its members are built like those of ReadonlyNullableArray51Union, but the
 * intersection's effective type is t52.t instead. get() does the one-time setup under the
 * runtime's global type-initializing lock and returns the same unionType object on every call.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyNullableArrayUnion {

    // Prevent the instantiation of this class
    private ReadonlyNullableArrayUnion() {
    }

    /**
     * Stays false if any setup step throws, so a later get() that takes the lock starts the setup
     * again.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType(
            "", GraphqlModule.module, 7, false, 32);

    /**
     * Returns without locking once initialized. Otherwise, a nested call on the setup thread gets
     * the union early, and any other caller waits for the lock.
     */
    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // A recursive call from the initializing thread gets the partly built type
        if (initializing && io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Set up the member types
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql.constants.array_types.IntrospectionTypeListArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ballerina.graphql._1.constants.array_types.t52.t, 6, true);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Must be kept in step with createMemberTypes, since both arrays describe the same two
     * members.
     */
    static void createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql.constants.array_types.IntrospectionTypeListArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ballerina.graphql._1.constants.array_types.t52.t, 6, true);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

}
