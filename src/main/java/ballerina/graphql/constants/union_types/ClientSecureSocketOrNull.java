/*
 * Supplies the union type of ClientSecureSocket and nil. The descriptor is created eagerly, but
 * its members are filled in lazily. The static initializer makes an empty BUnionType, and get()
 * fills its member and original-member arrays once under the runtime's global type-initializing
 * lock, then loads type annotations and marks it ready. Code that needs the members must go
 * through get() rather than reading the public field.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ClientSecureSocket;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ClientSecureSocketOrNull {
    public static final BUnionType type;
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    static {
        type = new BUnionType("", GraphqlModule.module, 7, false, 0L);
    }

    private ClientSecureSocketOrNull() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Lets the same thread re-enter while members are being built, as when a member's get()
        // leads back here. It returns the unfinished descriptor instead of trying again, while
        // other threads wait on the lock below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = ClientSecureSocketOrNull.type;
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
        types[0] = ClientSecureSocket.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ClientSecureSocket.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
