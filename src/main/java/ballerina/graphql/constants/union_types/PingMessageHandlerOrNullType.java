/*
 * Supplies the union of PingMessageHandler and nil as one shared BUnionType, allocated empty at
 * class load. The first get() fills its member and original-member lists under the global type
 * lock. It loads type annotations before publishing the type as initialized.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.PingMessageHandler;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

//Generated static singleton into jars for creating Ballerina union types with lazy initialization.
public class PingMessageHandlerOrNullType {

    private PingMessageHandlerOrNullType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 32);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Entered only by the thread already building this type, through a member getter calling
        // back; it returns the unfinished type to break the cycle.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A second check under the lock avoids another build when a different thread finished
            // first.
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
                initialized = true;
                initializing = false;
            }
        } finally {
            // Released in finally so a failing member getter does not leave the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = PingMessageHandler.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = PingMessageHandler.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
