/*
 * Builds once, on the first call to get(), the runtime union of the UpgradeService object type and
 * nil, and keeps it in the static field type. get() fills its member and original member lists
 * under the runtime's global type-initializing lock and loads type annotations. It then raises
 * initialized so that later calls read the finished union without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.UpgradeService;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class UpgradeServiceOrNull {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0L);

    private UpgradeServiceOrNull() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A recursive lookup while the members are being built gets the unfinished type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType localRef = type;
            // Two slots for the two members written by createMembers, with UpgradeService at index
            // 0 and nil at index 1.
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            localRef.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            localRef.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            // Released in finally so that an exception from a member lookup or from loading
            // annotations does not leave other threads blocked. In that case initialized stays
            // false and the next call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        types[0] = UpgradeService.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = UpgradeService.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
