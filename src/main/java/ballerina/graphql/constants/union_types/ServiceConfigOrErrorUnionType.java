/*
 * Shares one union of the GraphQL service configuration type and the GraphQL Error type; the Error
 * type is referenced by its fully qualified name. Both members come from their own get() methods,
 * so the first build can trigger initialization of those types while the global lock is held. Once
 * members are set and annotations load, later calls return the stored union without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.GraphqlServiceConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ServiceConfigOrErrorUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type;


    private ServiceConfigOrErrorUnionType() {
    }


    public static BUnionType get() {
        if (ServiceConfigOrErrorUnionType.initialized) {
            return ServiceConfigOrErrorUnionType.type;
        }
        // A re-entrant call on the building thread receives the union as it stands, with members
        // possibly still unset.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType type = ServiceConfigOrErrorUnionType.type;
            Type[] memTypes = new Type[2];
            createMembers(memTypes);
            type.setMemberTypes(memTypes);
            
            Type[] members = new Type[2];
            createOriginalMembers(members);
            type.setOriginalMemberTypes(members);
            
            // Called while the global lock is held and before initialized is set, so other threads
            // wait for it to finish.
            TypeInitializer.loadTypeAnnotations();
            
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] types) {
        types[0] = GraphqlServiceConfig.get();
        // Uses the fully qualified name, which picks this specific Error type from the graphql
        // constants package.
        types[1] = ballerina.graphql._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = GraphqlServiceConfig.get();
        types[1] = ballerina.graphql._1.constants.type_ref_types.Error.get();
    }

    static {
        type = new BUnionType("", GraphqlModule.module, 0, false, 0);
    }
}
