/*
 * Supplies one shared union of the Field object type and nil, whose members are attached the first
 * time get() runs. The two fill methods write the same pair into separate arrays. get() then hands
 * those arrays to the type as its member list and original member list, all within one locked
 * pass.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Field;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class FieldOrNullUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0L);

    private FieldOrNullUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return FieldOrNullUnion.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return FieldOrNullUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that lost the race for the lock finds this flag set and leaves without
            // rebuilding.
            if (!initialized) {
                initializing = true;
                BUnionType type = FieldOrNullUnion.type;
                Type[] types = new Type[2];
                createMembers(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[2];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                // Must finish before the flag below is set; otherwise a caller on the fast path
                // could see a type whose annotations are not loaded.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return FieldOrNullUnion.type;
    }

    /**
     * Field.get() is called while get() holds the global lock.
     */
    static void createMembers(Type[] types) {
        types[0] = Field.get();

        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = Field.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
