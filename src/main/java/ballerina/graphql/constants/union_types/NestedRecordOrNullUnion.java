/*
 * Provides a union of ObjectType12 and nil, built once on demand by get(). Member setup and
 * annotation loading happen while holding TypeInitializer's global lock, and the volatile
 * initialized flag lets later calls skip the lock entirely.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.ObjectType12;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NestedRecordOrNullUnion {

    private NestedRecordOrNullUnion() {
    }

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Example: if ObjectType12.get() in createMembers leads back to this get() on the same
        // thread, initializing is true and the lock is held, so the memberless instance is
        // returned and the cycle ends.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createMembersOriginal(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                // Runs after both member arrays are set and before initialized is written, so the
                // fast path cannot return the type before annotations are loaded.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        types[0] = ObjectType12.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createMembersOriginal(Type[] types) {
        types[0] = ObjectType12.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

}
