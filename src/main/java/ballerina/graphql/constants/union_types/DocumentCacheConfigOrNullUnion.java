/*
 * Holds the one union of DocumentCacheConfig and nil for this module and fills it on the first
 * get() call. Initialization runs under TypeInitializer's global lock, which the unions here
 * share, so nested get() calls on member types from the same thread take that lock again rather
 * than block.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.DocumentCacheConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class DocumentCacheConfigOrNullUnion {

    private DocumentCacheConfigOrNullUnion() {
    }

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7,
                                                         false, 32);

    /**
     * Volatile so that a thread reading true on the fast path also sees the member arrays set
     * before it was written.
     */
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because another thread may have finished initialization
            // while this one waited; without it a waiting thread would build and set the members a
            // second time.
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createMembersOriginal(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        types[0] = DocumentCacheConfig.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createMembersOriginal(Type[] types) {
        types[0] = DocumentCacheConfig.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

}
