/*
 * Lazily builds an unnamed union of the HTTP ListenerSecureSocket type and nil, so a value of this
 * type is either a secure-socket setting or absent. get() fills the empty static instance once
 * under the global type lock, fetching ListenerSecureSocket through its own get() first. It then
 * loads annotations and sets the volatile initialized flag, and calls after that return the
 * instance without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.http._2.constants.type_ref_types.ListenerSecureSocket;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ListenerSecureSocketOrNullUnionType {

    private ListenerSecureSocketOrNullUnionType() {}

    public static final BUnionType type = new BUnionType("", HttpModule.module, 7, false, 0x00L);

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static BUnionType get() {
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
                BUnionType type = ListenerSecureSocketOrNullUnionType.type;
                final Type[] members = new Type[2];
                ListenerSecureSocketOrNullUnionType.createMembers(members);
                type.setMemberTypes(members);
                final Type[] originalMembers = new Type[2];
                ListenerSecureSocketOrNullUnionType.createOriginalMembers(originalMembers);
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

    /**
     * ListenerSecureSocket.get() runs while this thread holds the global type lock. Because the
     * check at the top of get() also accepts the lock holder, nested initialization that returns
     * here does not rebuild this union.
     */
    static void createMembers(Type[] members) {
        members[0] = ListenerSecureSocket.get();
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = ListenerSecureSocket.get();
        members[1] = PredefinedTypes.TYPE_NULL;
    }
}
