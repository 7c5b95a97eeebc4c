/*
 * Builds on first use a union of GraphqlServiceConfig and nil, and returns the same BUnionType
 * each time. Setup runs under the runtime's global type-initializing lock and is guarded by two
 * volatile flags: one set when setup finishes, one marking setup in progress.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.GraphqlServiceConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class GraphqlServiceConfigOrNull {
    private static volatile boolean initialized = false;
    /**
     * True only while setup runs. Together with the lock-owner check, it lets calls that re-enter
     * from the setup thread return early, while other threads still wait on the lock.
     */
    private static volatile boolean initializing = false;
    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module,
            1, false, 0L);

    private GraphqlServiceConfigOrNull() {
    }

    public static BUnionType get() {
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Released in finally so a failing member lookup does not leave the lock held;
            // initialized then stays false and a later call runs setup again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = GraphqlServiceConfig.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = GraphqlServiceConfig.get();
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
