/*
 * Builds the shared union used for scalar values. Its flattened members are boolean, int, float,
 * string, decimal and nil, while its original members are the Scalar type and nil. get() sizes the
 * two arrays differently to match, fills them through createMembers and createOriginalMembers, and
 * attaches both under the global type-initialization lock, once.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Scalar;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ScalarValueUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 32L);

    private ScalarValueUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return ScalarValueUnion.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ScalarValueUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = ScalarValueUnion.type;
                // Six slots, matching the six types that createMembers writes; a smaller array
                // would throw ArrayIndexOutOfBoundsException.
                Type[] types = new Type[6];
                createMembers(types);
                type.setMemberTypes(types);
                // Only two slots here, since the original form keeps Scalar as a single member.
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
        return ScalarValueUnion.type;
    }

    /**
     * Nil is written last, at index 5, after the five basic types.
     */
    static void createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_BOOLEAN;

        types[1] = PredefinedTypes.TYPE_INT;

        types[2] = PredefinedTypes.TYPE_FLOAT;

        types[3] = PredefinedTypes.TYPE_STRING;

        types[4] = PredefinedTypes.TYPE_DECIMAL;

        types[5] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Scalar.get() is called inside the lock and may set up that type first.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = Scalar.get();

        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
