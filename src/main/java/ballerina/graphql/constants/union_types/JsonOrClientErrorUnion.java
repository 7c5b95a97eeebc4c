/*
 * Builds on first use a shared union of the json type and the ClientError type. get() returns at
 * once when initialized and returns the partial union to a re-entrant call from the building
 * thread. Otherwise it builds the union under the runtime's global initialization lock. The member
 * and original-member lists come from two helpers that each fill a new two-slot array.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ClientError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class JsonOrClientErrorUnion{

    private JsonOrClientErrorUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type= new BUnionType("", GraphqlModule.module, 5, false, 0L);


    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call while this type is being built: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[2]));
                // Runs only after both member lists are set, so annotation loading sees the
                // completed union.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Released in finally, so if a step throws, the lock is still freed and initialized
            // stays false, letting a later call run the build again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] members) {
        members[0] = PredefinedTypes.TYPE_JSON;
        // Calls ClientError.get() while this union is still being built, so ClientError is
        // completed first; both helpers call it, so it is requested twice per build.
        members[1] = ClientError.get();
        return members;
    }

    static Type[] createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = PredefinedTypes.TYPE_JSON;
        originalMembers[1] = ClientError.get();
        return originalMembers;
    }
}
