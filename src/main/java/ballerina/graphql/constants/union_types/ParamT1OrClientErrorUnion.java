package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ClientError;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Shared union of a parameterized generic-response type or a client error, built lazily under the
 * global type lock.
 */
public class ParamT1OrClientErrorUnion{

    private ParamT1OrClientErrorUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created once at class load. get() fills this object in place rather than replacing it.
     */
    public static final BUnionType type= new BUnionType("", GraphqlModule.module, 4, false, 67108864L);


    /**
     * Returns the shared union and builds its members on the first call. Calls after a finished
     * build return without locking.
     */
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call while this type is being built: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Taking the lock here rather than at class load lets mutually dependent types resolve in
        // whatever order they are first requested.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because another thread may have completed the build while
            // this one waited.
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[2]));
                // Annotations load while the lock is still held and before initialized is set, so
                // no reader sees the type without them.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] members) {
        // The parameterized member wraps the generic-response union with parameter index 4, which
        // must match in both member arrays.
        members[0] = new BParameterizedType(GenericResponseUnionType.get(), 4);
        members[1] = ClientError.get();
        return members;
    }

    /**
     * Makes its own BParameterizedType, so the two lists hold distinct but matching wrapper
     * objects.
     */
    static Type[] createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = new BParameterizedType(GenericResponseUnionType.get(), 4);
        originalMembers[1] = ClientError.get();
        return originalMembers;
    }
}
