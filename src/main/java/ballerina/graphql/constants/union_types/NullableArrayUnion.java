/*
 * Lazily builds a runtime union of the IntrospectionTypeListArray array type and nil. It has the
 * same members as NullableArray51Union but is a separate union object with a different read-only
 * counterpart, ReadonlyNullableArrayUnion. The first get() sets the members under the runtime's
 * global type-initializing lock and records the immutable form. Every later call returns unionType
 * straight from the volatile initialized check.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class NullableArrayUnion {

    // Prevent the instantiation of this class
    private NullableArrayUnion() {
    }

    /**
     * Raised as the last setup step, after the annotations load, so a true value means the union
     * is complete.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType(
            "", GraphqlModule.module, 7, false, 0);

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
                // Set up the member types and the immutable type
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                // Builds the intersection of this union with readonly. The get() argument returns
                // the union being set up, and ReadonlyNullableArrayUnion.get() may run its own
                // setup while this thread keeps the lock.
                unionType.setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[]{get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyNullableArrayUnion.get(), 7, true));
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
        memberTypes[0] = ballerina.graphql.constants.array_types.IntrospectionTypeListArray.arrayType;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Kept equal to the members set by createMemberTypes; both methods write exactly two slots.
     */
    static void createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = ballerina.graphql.constants.array_types.IntrospectionTypeListArray.arrayType;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

}
