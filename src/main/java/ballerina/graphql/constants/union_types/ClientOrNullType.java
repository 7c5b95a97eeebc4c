/*
 * Provides one shared union of the websocket Client object type and the predefined null type, with
 * its two members filled lazily on the first get() call. The union object is created at class
 * load, so callers can hold it before its members exist. get() sets the member list, then the
 * original-member list, then loads type annotations, all under the global type-initializing lock,
 * and marks the union ready last.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.websocket._2.types.object_types.Client;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ClientOrNullType {

    private ClientOrNullType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0L);

    /**
     * This uses double-checked locking. After the build, the volatile initialized flag lets calls
     * return without locking. A second thread that arrives mid-build does not hold the lock, so it
     * waits at lock(), then finds initialized set and skips the build.
     */
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call while the members are being built gets the type as it is so far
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
                createOriginalMembers(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                // This is set only after both member arrays and the annotations are in place, so
                // the unlocked fast path never returns a union without members.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        types[0] = Client.get();
        types[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = Client.get();
        types[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL;
    }

}
