/*
 * Lazily builds a read-only union whose members are nil and an intersection of the
 * IntrospectionEnumValueArray array type with readonly. NullableArray26Union passes this union as
 * the effective type of its immutable intersection. get() fills the members once under the
 * runtime's global type-initializing lock and, unlike the mutable union, sets no immutable type of
 * its own. The intersection's effective type is taken from t53.t, cast to
 * IntersectableReferenceType.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyNullableArray26Union {

    // Prevent the instantiation of this class
    private ReadonlyNullableArray26Union() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType(
            "", GraphqlModule.module, 7, false, 32);

    /**
     * When called from NullableArray26Union's setup, the calling thread already holds the global
     * lock while this class's initializing flag is still false. The early return therefore does
     * not apply, and the setup below runs on first use.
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
        // Each call creates a new intersection object, so createMemberTypes and
        // createOriginalMemberTypes give the two arrays distinct but equally built entries.
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql.constants.array_types.IntrospectionEnumValueArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ballerina.graphql._1.constants.array_types.t53.t, 6, true);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql.constants.array_types.IntrospectionEnumValueArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ballerina.graphql._1.constants.array_types.t53.t, 6, true);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

}
