/*
 * Supplies the union type of WebSocketConfiguration and nil as a single shared BUnionType. Its
 * member arrays start unset. get() fills them once under the global type-initializing lock, and
 * later calls return the same object without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.WebSocketConfiguration;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class WebSocketConfigurationOrNull {
    public static final BUnionType type;
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    static {
        type = new BUnionType("", GraphqlModule.module, 1, false, 0L);
    }

    private WebSocketConfigurationOrNull() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Only the thread holding the lock during setup can take this early exit. It receives the
        // descriptor, possibly before its members are assigned.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Local alias of the static field. The descriptor is changed in place, so
                // references handed out earlier also see the members once they are set.
                BUnionType type = WebSocketConfigurationOrNull.type;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        types[0] = WebSocketConfiguration.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = WebSocketConfiguration.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
