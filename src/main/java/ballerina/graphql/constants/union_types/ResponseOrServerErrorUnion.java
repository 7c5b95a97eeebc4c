/*
 * Maintains one shared union of the HTTP Response object type and the InternalServerError type,
 * filled in on the first get() call. Both member types come from their own get() methods while
 * this class holds the global type-initialization lock. Their setup therefore runs inside this one
 * and finishes before the member arrays are handed to the union.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.constants.type_ref_types.InternalServerError;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ResponseOrServerErrorUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0L);

    private ResponseOrServerErrorUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return ResponseOrServerErrorUnion.type;
        }
        // Only the thread that set initializing and still owns the lock takes this path; other
        // threads fall through and wait.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ResponseOrServerErrorUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = ResponseOrServerErrorUnion.type;
                Type[] types = new Type[2];
                createMembers(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[2];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                // Loads annotations once the members are set, before completion is announced.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ResponseOrServerErrorUnion.type;
    }

    /**
     * Response.get() runs before InternalServerError.get().
     */
    static void createMembers(Type[] types) {
        types[0] = Response.get();

        types[1] = InternalServerError.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = Response.get();
        types[1] = InternalServerError.get();
    }
}
