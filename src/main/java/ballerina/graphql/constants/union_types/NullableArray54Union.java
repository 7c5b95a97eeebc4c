/*
 * Lazily builds a runtime union of the InputValueListArray array type and nil, together with its
 * read-only counterpart. get() returns unionType at once when initialized is set. Otherwise it
 * fills the two member arrays, sets the immutable type from ReadonlyNullableArray54Union.get() and
 * loads type annotations, all while holding the runtime's global type-initializing lock. The
 * member array and the original-member array receive the same two types.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class NullableArray54Union {

    // Prevent the instantiation of this class
    private NullableArray54Union() {
    }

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
                // The array must have at least two slots, the indices createMemberTypes writes, or
                // the write to index 1 throws.
                createMemberTypes(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                unionType.setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[]{get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyNullableArray54Union.get(), 7, true));
                // Runs only after the members and the immutable type are set, and initialized is
                // raised only after it returns.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    /**
     * Writes the array type at index 0 and nil at index 1. It stores references to existing type
     * objects and creates none.
     */
    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = ballerina.graphql.constants.array_types.InputValueListArray.arrayType;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = ballerina.graphql.constants.array_types.InputValueListArray.arrayType;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

}
