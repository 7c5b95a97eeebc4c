/*
 * Keeps one runtime union of the HTTP Response object type and string, filled in lazily. get()
 * returns at once when the union is ready, or when called again on the thread that is currently
 * building it. Otherwise get() takes the global type-initialization lock, sets both member arrays,
 * loads annotations, and flips the flags.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ResponseOrStringUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type;


    private ResponseOrStringUnionType() {
    }


    public static BUnionType get() {
        if (ResponseOrStringUnionType.initialized) {
            return ResponseOrStringUnionType.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have completed the build between the unlocked check above and
            // acquiring the lock; this avoids overwriting its members.
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType type = ResponseOrStringUnionType.type;
            Type[] memTypes = new Type[2];
            createMembers(memTypes);
            type.setMemberTypes(memTypes);
            
            Type[] members = new Type[2];
            createOriginalMembers(members);
            type.setOriginalMemberTypes(members);
            
            TypeInitializer.loadTypeAnnotations();
            
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] types) {
        // Response.get() may itself initialize the Response type while the lock is held.
        types[0] = Response.get();
        types[1] = PredefinedTypes.TYPE_STRING;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = Response.get();
        types[1] = PredefinedTypes.TYPE_STRING;
    }

    static {
        // Runs once at class load; member arrays stay unset until get() runs.
        type = new BUnionType("", GraphqlModule.module, 0, false, 0);
    }
}
