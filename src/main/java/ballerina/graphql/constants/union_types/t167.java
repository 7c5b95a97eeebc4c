package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.KeepAliveMonitor;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Holds one shared union type for the graphql module whose members are filled in lazily on the
 * first get call, so that union types that refer to each other can be built without endless
 * recursion.
 */
public class t167 {
    /**
     * Both flags are volatile because the fast path in get reads them without holding the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * Only the thread holding the lock sets this. Another thread that sees it true still fails the
     * lock check, goes on to lock(), and waits.
     */
    private static volatile boolean initializing = false;
    /**
     * Final and created with no members. get fills this same instance, so every caller gets the
     * same object whether or not the build is done.
     */
    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module,
            1, false, 0L);

    private t167() {
    }

    public static BUnionType get() {
        // A thread that already holds the global lock and is midway through building this union
        // gets the half-built instance back. This breaks cycles where a member's get call leads
        // back here.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one was waiting.
            if (!initialized) {
                initializing = true;
                // Sized exactly to the two slots that createMembers writes, so no slot is left
                // null.
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                // Runs only after both member arrays are set, so annotation loading sees a
                // complete union.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Runs even when KeepAliveMonitor.get throws. In that case initialized stays false and
            // the next call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMembers(Type[] memberTypes) {
        // The flattened members and the original members are the same here, so both arrays hold
        // the object type followed by nil.
        memberTypes[0] = KeepAliveMonitor.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = KeepAliveMonitor.get();
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
