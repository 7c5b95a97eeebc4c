/*
 * Provides a runtime union of nil and the GraphQL interceptor configuration type, which comes from
 * GraphqlInterceptorConfig.get(). Because that member is fetched through its own get(), building
 * this union can start other type initialization while the global lock is held. The re-entrancy
 * check at the top of get() handles a chain of calls that leads back here. Both member arrays
 * receive the same two entries before annotations load.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.GraphqlInterceptorConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class InterceptorConfigOrNullUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type;


    private InterceptorConfigOrNullUnionType() {
    }


    public static BUnionType get() {
        if (InterceptorConfigOrNullUnionType.initialized) {
            return InterceptorConfigOrNullUnionType.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            // Raised before any member is created, so nested calls on this thread can see that a
            // build is in progress.
            initializing = true;
            BUnionType type = InterceptorConfigOrNullUnionType.type;
            Type[] memTypes = new Type[2];
            createMembers(memTypes);
            type.setMemberTypes(memTypes);
            
            Type[] members = new Type[2];
            createOriginalMembers(members);
            type.setOriginalMemberTypes(members);
            
            TypeInitializer.loadTypeAnnotations();
            
            // Both flags change only after annotations load; if an earlier step throws, the
            // finally block still releases the lock.
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] types) {
        types[0] = GraphqlInterceptorConfig.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = GraphqlInterceptorConfig.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static {
        type = new BUnionType("", GraphqlModule.module, 7, false, 0);
    }
}
