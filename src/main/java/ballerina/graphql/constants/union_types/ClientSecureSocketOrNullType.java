/*
 * Builds the union of the websocket client secure-socket type and nil once, on the first call of
 * get(), and hands out the same BUnionType every time after that. The empty type object exists
 * from class load. get() fills its flattened and original member lists under the runtime's global
 * type lock, and only then flags it ready.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.websocket._2.constants.type_ref_types.ClientSecureSocket;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

//Generated static singleton into jars for creating Ballerina union types with lazy initialization.
public class ClientSecureSocketOrNullType {

    private ClientSecureSocketOrNullType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // The same thread is already filling this type, so a member getter has looped back here;
        // returning the unfinished type breaks the cycle instead of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have finished the build while
            // this one waited.
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                // Set last so the unlocked fast path never sees a type whose members are unset.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ClientSecureSocket.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = ClientSecureSocket.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
