/*
 * Builds once, on the first call to get(), the runtime union of the three types from Next.get(),
 * Complete.get() and ErrorMessage.get(), with no nil member, and keeps it in the static field
 * type. get() fills the member lists under the runtime's global type-initializing lock and loads
 * type annotations. Only then does it raise initialized, so later calls return without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Complete;
import ballerina.graphql._1.constants.type_ref_types.ErrorMessage;
import ballerina.graphql._1.constants.type_ref_types.Next;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NextCompleteOrErrorMessage {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 0L);

    private NextCompleteOrErrorMessage() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A recursive lookup while the members are being built gets the unfinished type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType localRef = type;
            // Three slots, matching the three indices written by createMembers. A shorter array
            // would throw ArrayIndexOutOfBoundsException, and a longer one would leave a null
            // member.
            Type[] memberTypes = new Type[3];
            createMembers(memberTypes);
            localRef.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[3];
            createOriginalMembers(originalMemberTypes);
            localRef.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The member order is Next at 0, Complete at 1 and ErrorMessage at 2, and
     * createOriginalMembers keeps the same order.
     */
    static void createMembers(Type[] types) {
        types[0] = Next.get();
        types[1] = Complete.get();
        types[2] = ErrorMessage.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = Next.get();
        types[1] = Complete.get();
        types[2] = ErrorMessage.get();
    }
}
