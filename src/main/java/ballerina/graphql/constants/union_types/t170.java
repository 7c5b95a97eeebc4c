package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.SubscriberAlreadyExists;
import ballerina.graphql._1.constants.type_ref_types.Unauthorized;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of a stream type and two subscription error types. Members are resolved lazily under the
 * global type lock.
 */
public class t170 {
    /**
     * Volatile because get tests it before taking the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module,
            0, false, 0L);

    private t170() {
    }

    public static BUnionType get() {
        // Reentry by the thread that is building the union returns the incomplete instance. This
        // prevents infinite recursion through the stream's member types.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A second check inside the lock keeps a waiting thread from rebuilding members that
            // another thread has already set.
            if (!initialized) {
                initializing = true;
                // Three slots, one per written member. The stream is not flattened, so the
                // flattened array and the original array have the same length.
                Type[] memberTypes = new Type[3];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[3];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Also runs when a member's get or the stream constructor throws. initialized stays
            // false, so the next call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    /**
     * The stream's value and completion types come from their own get calls, which may lead back
     * here. initializing is already true by then.
     */
    static void createMembers(Type[] memberTypes) {
        // A fresh stream type is created for each array, so the two arrays hold different but
        // equal stream instances. The stream's value and completion types are resolved here.
        memberTypes[0] = new BStreamType(NextCompleteOrErrorMessage.get(), ErrorOrNullUnion.get());
        // Slots must match createOriginalMembers one for one.
        memberTypes[1] = Unauthorized.get();
        memberTypes[2] = SubscriberAlreadyExists.get();
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = new BStreamType(NextCompleteOrErrorMessage.get(), ErrorOrNullUnion.get());
        originalMemberTypes[1] = Unauthorized.get();
        originalMemberTypes[2] = SubscriberAlreadyExists.get();
    }
}
