/*
 * Defines a runtime union of a map type and the HTTP Response object type, completed on the first
 * get(). The map's constraint is the union returned by UploadOrArrayUnion.get(), so completing
 * this union also triggers completion of that one. Member construction runs under the global
 * type-initialization lock. Annotation loading follows, and only then is the union flagged ready.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class MapOrResponseUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type;


    private MapOrResponseUnionType() {
    }


    public static BUnionType get() {
        if (MapOrResponseUnionType.initialized) {
            return MapOrResponseUnionType.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType type = MapOrResponseUnionType.type;
            Type[] memTypes = new Type[2];
            createMembers(memTypes);
            type.setMemberTypes(memTypes);
            
            Type[] members = new Type[2];
            createOriginalMembers(members);
            type.setOriginalMemberTypes(members);
            
            // Runs while the lock is still held and before the ready flag is set, so no other
            // thread sees the union before this step completes.
            TypeInitializer.loadTypeAnnotations();
            
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] types) {
        // Each call constructs a new BMapType, so the member list and the original member list
        // hold two separate map objects with the same constraint.
        types[0] = new BMapType(UploadOrArrayUnion.get(), false);
        types[1] = Response.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = new BMapType(UploadOrArrayUnion.get(), false);
        types[1] = Response.get();
    }

    static {
        type = new BUnionType("", GraphqlModule.module, 0, false, 0);
    }
}
