/*
 * Builds a union of a stream type and the ClientError type. The stream is assembled from
 * GenericResponseUnionType.get() and ClientErrorOrNull.get(). Those nested get() calls run inside
 * this union's build while the global type-initialization lock is held. The union object itself is
 * created at class load with no module attached, then completed on the first get().
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.type_ref_types.ClientError;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StreamOrClientErrorUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type;


    private StreamOrClientErrorUnionType() {
    }


    public static BUnionType get() {
        if (StreamOrClientErrorUnionType.initialized) {
            return StreamOrClientErrorUnionType.type;
        }
        // Only applies to the thread holding the lock during a build; it returns the union before
        // its members are assigned.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType type = StreamOrClientErrorUnionType.type;
            Type[] memTypes = new Type[2];
            createMembers(memTypes);
            type.setMemberTypes(memTypes);
            
            // Filled separately from memTypes, so each list gets its own array and its own stream
            // type object.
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
        // A new BStreamType is constructed on every call, so the two member lists do not share the
        // stream object.
        types[0] = new BStreamType(GenericResponseUnionType.get(), ClientErrorOrNull.get());
        types[1] = ClientError.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = new BStreamType(GenericResponseUnionType.get(), ClientErrorOrNull.get());
        types[1] = ClientError.get();
    }

    static {
        // Passes null where the other unions in this package pass GraphqlModule.module.
        type = new BUnionType("", null, 0, false, 0);
    }
}
