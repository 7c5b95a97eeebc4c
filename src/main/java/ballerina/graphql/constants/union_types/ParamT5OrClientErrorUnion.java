package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ClientError;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Shared union of a parameterized generic-response-or-json type or a client error, built on first
 * get().
 */
public class ParamT5OrClientErrorUnion{

    private ParamT5OrClientErrorUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type= new BUnionType("", GraphqlModule.module, 5, false, 67108864L);


    /**
     * Returns the shared union. The first call outside a re-entrant build fills in its members and
     * annotations.
     */
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call while this type is being built: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // The lock is always released in finally, so a failed build leaves initialized false and a
        // later call tries again.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have finished the build while this one was blocked on the lock.
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // Cleared last, after initialized is true, so there is no gap where both flags
                // read false mid-build.
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] members) {
        // Wraps the generic-response-or-json union with parameter index 4; the index must agree
        // between the two member arrays.
        members[0] = new BParameterizedType(GenericResponseOrJsonUnionType.get(), 4);
        members[1] = ClientError.get();
        return members;
    }

    /**
     * Builds a second wrapper with the same index, keeping the member and original lists equal.
     */
    static Type[] createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = new BParameterizedType(GenericResponseOrJsonUnionType.get(), 4);
        originalMembers[1] = ClientError.get();
        return originalMembers;
    }
}
