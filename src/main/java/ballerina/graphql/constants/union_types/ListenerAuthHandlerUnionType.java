/*
 * Builds the named ListenerAuthHandler union of four handler object types from the HTTP module's
 * object types: ListenerFileUserStoreBasicAuthHandler, ListenerLdapUserStoreBasicAuthHandler,
 * ListenerJwtAuthHandler and ListenerOAuth2Handler. The shared instance is created empty at class
 * load and populated once by get(). get() guards that work with the global type-initialization
 * lock and a pair of volatile flags.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.types.object_types.ListenerFileUserStoreBasicAuthHandler;
import ballerina.http._2.types.object_types.ListenerJwtAuthHandler;
import ballerina.http._2.types.object_types.ListenerLdapUserStoreBasicAuthHandler;
import ballerina.http._2.types.object_types.ListenerOAuth2Handler;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ListenerAuthHandlerUnionType {
    private ListenerAuthHandlerUnionType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType("ListenerAuthHandler", GraphqlModule.module, 0, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }

        // The initializing flag alone is not enough, because another thread may be mid-build and
        // must wait on the lock rather than take the unfinished union. The early return therefore
        // also requires the current thread to hold the lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                Type[] members = new Type[4];
                createMembers(members);
                unionType.setMemberTypes(members);
                Type[] originalMembers = new Type[4];
                createOriginalMembers(originalMembers);
                unionType.setOriginalMemberTypes(originalMembers);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return unionType;
    }

    /**
     * Each member's get() runs while this thread holds the lock and may itself build its type for
     * the first time.
     */
    static void createMembers(final Type[] members) {
        members[0] = ListenerFileUserStoreBasicAuthHandler.get();
        members[1] = ListenerLdapUserStoreBasicAuthHandler.get();
        members[2] = ListenerJwtAuthHandler.get();
        members[3] = ListenerOAuth2Handler.get();
    }

    static void createOriginalMembers(final Type[] originalMembers) {
        originalMembers[0] = ListenerFileUserStoreBasicAuthHandler.get();
        originalMembers[1] = ListenerLdapUserStoreBasicAuthHandler.get();
        originalMembers[2] = ListenerJwtAuthHandler.get();
        originalMembers[3] = ListenerOAuth2Handler.get();
    }
}
