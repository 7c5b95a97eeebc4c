package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.websocket._2.constants.type_ref_types.UnsupportedData;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Lazily built union of the websocket unsupported-data type and error.
 */
public class t171 {
    /**
     * Volatile because the fast path in get reads it without the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Filled in place. The instance never changes, only its members do.
     */
    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module,
            0, false, 0L);

    private t171() {
    }

    public static BUnionType get() {
        // The building thread is let through while the union is still incomplete, so a cycle back
        // into this get returns instead of blocking.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, because the union may have been finished while this
            // thread waited.
            if (!initialized) {
                initializing = true;
                // Two slots and no nil slot, so nil is not a member of this union.
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                // Annotations load before the initialized flag is set. This keeps the fast path
                // from exposing a union whose annotations are not loaded yet.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // If UnsupportedData.get throws, this still unlocks and initialized stays false, so a
            // later call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMembers(Type[] memberTypes) {
        // The order here must match createOriginalMembers.
        memberTypes[0] = UnsupportedData.get();
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = UnsupportedData.get();
        originalMemberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }
}
