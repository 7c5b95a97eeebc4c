/*
 * Lazily builds an unnamed union of the HTTP ProxyConfig type and nil, held in a static instance
 * that is created empty and completed by the first get() call. The build runs under the global
 * type lock: it pulls ProxyConfig from its own get(), sets matching member and original-member
 * arrays and loads annotations. Only then does it set the volatile initialized flag that lets
 * later calls skip the lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.http._2.constants.type_ref_types.ProxyConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ProxyConfigOrNullUnionType {

    private ProxyConfigOrNullUnionType() {}

    public static final BUnionType type = new BUnionType("", HttpModule.module, 7, false, 0x00L);

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static BUnionType get() {
        // This is the fast path: once the flag is set the members are in place, and because the
        // flag is volatile, the writes made during the build are visible to the reading thread.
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
                BUnionType type = ProxyConfigOrNullUnionType.type;
                final Type[] members = new Type[2];
                ProxyConfigOrNullUnionType.createMembers(members);
                type.setMemberTypes(members);
                final Type[] originalMembers = new Type[2];
                ProxyConfigOrNullUnionType.createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = ProxyConfig.get();
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = ProxyConfig.get();
        members[1] = PredefinedTypes.TYPE_NULL;
    }
}
