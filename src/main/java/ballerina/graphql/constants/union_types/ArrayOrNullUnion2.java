/*
 * Lazily builds one shared union of the array type from t7.t and nil, using the same locked,
 * flag-guarded get() as the other unions.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayOrNullUnion2 {

    /**
     * Set only after the members and annotations are loaded, and volatile so other threads see it
     * without taking the lock.
     */
    private static volatile boolean initialized;
    /**
     * True while the members are being filled, and paired with the lock-ownership check so that
     * other threads never take the early return.
     */
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0);

    private ArrayOrNullUnion2() {}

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
            // The array length must match the number of slots createMembers fills, so adding a
            // member means changing both.
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);

            // Annotations load before initialized is set, so no thread on the fast path sees the
            // type without them.
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = t7.t;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = t7.t;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
