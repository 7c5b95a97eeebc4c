/*
 * Keeps one shared union of three members: the websocket Service type, the websocket UpgradeError
 * type and the HTTP HeaderNotFoundError type. Its get() fills the member list and the original
 * member list once, under the global type-initialization lock. Both lists hold the same three
 * types in the same order, and every call returns the same union object.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.constants.type_ref_types.HeaderNotFoundError;
import ballerina.websocket._2.constants.type_ref_types.Service;
import ballerina.websocket._2.constants.type_ref_types.UpgradeError;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ServiceOrErrorUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0L);

    private ServiceOrErrorUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return ServiceOrErrorUnion.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ServiceOrErrorUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = ServiceOrErrorUnion.type;
                // Three slots for three members; createMembers writes indices 0 to 2.
                Type[] types = new Type[3];
                createMembers(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[3];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ServiceOrErrorUnion.type;
    }

    /**
     * The three get() calls run in order, Service first, and each may start that type's own setup
     * on first use.
     */
    static void createMembers(Type[] types) {
        types[0] = Service.get();

        types[1] = UpgradeError.get();

        types[2] = HeaderNotFoundError.get();
    }

    /**
     * Matches createMembers entry for entry, writing into the separate original members array.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = Service.get();
        types[1] = UpgradeError.get();
        types[2] = HeaderNotFoundError.get();
    }
}
