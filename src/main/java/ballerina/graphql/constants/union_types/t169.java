package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ConnectionAck;
import ballerina.graphql._1.constants.type_ref_types.TooManyInitializationRequests;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union whose written form has three members but whose flattened form has four.
 */
public class t169 {
    /**
     * Volatile, so the unlocked check in get sees a build that another thread has finished.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module,
            1, false, 0L);

    private t169() {
    }

    public static BUnionType get() {
        // A re-entrant call on the building thread returns the partly set union instead of waiting
        // on itself.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Size four: the nested error-or-nil union is expanded into separate error and nil
                // members, so 3 written members become 4.
                Type[] memberTypes = new Type[4];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                // Keeps the union as written, with the nested union as a single third entry.
                Type[] originalMemberTypes = new Type[3];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // If any member's get throws, the lock is still released and initialized stays false,
            // so a later call rebuilds both arrays.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    /**
     * Slots 0 and 1 must stay in step with slots 0 and 1 of createOriginalMembers. Only the tail
     * differs.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ConnectionAck.get();
        memberTypes[1] = TooManyInitializationRequests.get();
        // Slots 2 and 3 hold predefined types directly, so the flattened array never contains the
        // nested union itself.
        memberTypes[2] = PredefinedTypes.TYPE_ERROR;
        memberTypes[3] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = ConnectionAck.get();
        originalMemberTypes[1] = TooManyInitializationRequests.get();
        // This slot holds the nested union itself. It stands for both members 2 and 3 of the
        // flattened array.
        originalMemberTypes[2] = ErrorOrNullUnion.get();
    }
}
