/*
 * Produces the runtime union of int and nil, built once on the first get() and shared afterwards.
 * Both entries are predefined runtime constants, so createMembers calls no other type's get(). The
 * same locked routine, guarded by two flags, still runs.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NullableIntUnion {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 32L);

    private NullableIntUnion() {}

    public static BUnionType get() {
        // On the fast path, once initialization has completed, this is a single volatile read with
        // no locking.
        if (initialized) {
            return type;
        } else {
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            } else {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        // The flag is set before any member is created, so re-entrant calls from
                        // this thread can be recognised.
                        initializing = true;
                        Type[] types = new Type[2];
                        createMembers(types);
                        type.setMemberTypes(types);
                        Type[] originalTypes = new Type[2];
                        createOriginalMembers(originalTypes);
                        type.setOriginalMemberTypes(originalTypes);
                        TypeInitializer.loadTypeAnnotations();
                        initialized = true;
                        // This is cleared after initialized is set. From then on, the first check
                        // in get() returns before this flag is read.
                        initializing = false;
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
                return type;
            }
        }
    }

    static void createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_INT;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_INT;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

}
