/*
 * Lazily builds a shared union runtime type whose two members are the Unauthorized and Forbidden
 * types, and returns it from get(). get() fills the member list and the original member list under
 * the runtime's global type-initialization lock. It then loads type annotations before marking the
 * type ready.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.constants.type_ref_types.Forbidden;
import ballerina.http._2.constants.type_ref_types.Unauthorized;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AuthErrorUnion {
    
    /**
     * Set only after members, original members and annotations are in place, so the unlocked fast
     * path in get() never returns a half-built type.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0L);

    private AuthErrorUnion() {}

    public static BUnionType get() {
        if (initialized) return type;
        // A nested get() on the same thread during the build gets the unfinished instance back,
        // which ends the recursion instead of starting the build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because another thread may have finished the build while
            // this one waited.
            if (!initialized) {
                initializing = true;
                
                Type[] memberTypes = new Type[2];
                AuthErrorUnion.createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                AuthErrorUnion.createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Released even if a member lookup throws; initialized then stays false, so a later
            // call retries the build.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Slot order here matches createOriginalMemberTypes, and get() sizes both arrays at 2.
     */
    static void createMemberTypes(Type[] memberTypes) {

        var type0 = (Type) Unauthorized.get();
        memberTypes[0] = type0;
        var type1 = (Type) Forbidden.get();
        memberTypes[1] = type1;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {

        var originalMemberType0 = (Type) Unauthorized.get();
        originalMemberTypes[0] = originalMemberType0;
        var originalMemberType1 = (Type) Forbidden.get();
        originalMemberTypes[1] = originalMemberType1;
    }
}
