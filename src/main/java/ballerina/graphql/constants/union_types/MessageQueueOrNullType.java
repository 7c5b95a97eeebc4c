/*
 * Represents the MessageQueue-object-or-nil union as a single shared BUnionType. It is built empty
 * when the class loads and completed by the first get() under the runtime's global type lock.
 * Later calls return it straight from the initialized check.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.MessageQueue;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

//Generated static singleton into jars for creating Ballerina union types with lazy initialization.
public class MessageQueueOrNullType {

    private MessageQueueOrNullType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Holds only for the thread already inside the build below, when a member getter calls
        // back; that thread gets the partly filled type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A waiting thread may enter after the first has finished, so the flag is tested again
            // before rebuilding.
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                // Two slots, matching the two assignments in createMembers; a size mismatch throws
                // or leaves a null member.
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = MessageQueue.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = MessageQueue.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
