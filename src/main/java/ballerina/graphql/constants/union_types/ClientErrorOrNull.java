/*
 * Builds once, on the first call to get(), the runtime union of the type from ClientError.get()
 * and nil, and keeps it in the static field type. The object exists from class load, but its
 * member lists are set only under the runtime's global type-initializing lock. Type annotations
 * are then loaded, and initialized is raised so that later calls skip the lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ClientError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ClientErrorOrNull {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 5, false, 32L);

    private ClientErrorOrNull() {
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
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType localRef = type;
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            localRef.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            localRef.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            // Raised last, after both member lists and the annotations, so the first check never
            // returns a half-built union. If building throws, this stays false and a later call
            // tries again.
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        types[0] = ClientError.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ClientError.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
