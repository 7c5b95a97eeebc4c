/*
 * Supplies the union type of ProxyConfig and nil for shared use. The descriptor object exists from
 * class load. get() completes it once, building the current and original member arrays, each
 * holding ProxyConfig then nil, while it holds the global type-initializing lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ProxyConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ProxyConfigOrNull {
    public static final BUnionType type;
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    static {
        type = new BUnionType("", GraphqlModule.module, 7, false, 0L);
    }

    private ProxyConfigOrNull() {}

    public static BUnionType get() {
        // Fast path after setup, taking no lock once the volatile flag is true.
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = ProxyConfigOrNull.type;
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
            // Released in finally so a failure while building members does not leave the global
            // lock held. Because initialized then stays false, the next call repeats the setup.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        // ProxyConfig.get() runs while this thread holds the lock, so any setup it triggers
        // happens under the same lock.
        types[0] = ProxyConfig.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ProxyConfig.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
