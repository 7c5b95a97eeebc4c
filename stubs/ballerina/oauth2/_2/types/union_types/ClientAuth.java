// Stand-in for the oauth2 module: how the client authenticates to the token or introspection endpoint: one of the
// grants.
package ballerina.oauth2._2.types.union_types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ClientAuth {

    public static final BUnionType type = new BUnionType("ClientAuth", ballerina.oauth2._2.$_init.$currentModule, 6, false, 1L);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ClientAuth() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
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
                Type[] members = new Type[]{ballerina.oauth2._2.constants.type_ref_types.ClientCredentialsGrantConfig.get(), ballerina.oauth2._2.constants.type_ref_types.PasswordGrantConfig.get(), ballerina.oauth2._2.constants.type_ref_types.RefreshTokenGrantConfig.get()};
                type.setMemberTypes(members);
                type.setOriginalMemberTypes(members);
                TypeInitializer.loadTypeAnnotations(ClientAuth::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }
}
