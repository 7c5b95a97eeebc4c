/*
 * Lazily completes a union of the handle type and nil, so every caller shares one runtime type
 * object. The object exists from class load, but its members and original members are set only by
 * the first get(). That call runs under the shared type-initialization lock and finishes by
 * loading type annotations. Later get() calls return the same object without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class HandleOrNullUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type;


    private HandleOrNullUnionType() {
    }


    public static BUnionType get() {
        // Unlocked fast path: the volatile read sees the flag written at the end of a finished
        // build.
        if (HandleOrNullUnionType.initialized) {
            return HandleOrNullUnionType.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished the build
            // while this one waited.
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType type = HandleOrNullUnionType.type;
            Type[] memTypes = new Type[2];
            createMembers(memTypes);
            type.setMemberTypes(memTypes);
            
            Type[] members = new Type[2];
            createOriginalMembers(members);
            type.setOriginalMemberTypes(members);
            
            TypeInitializer.loadTypeAnnotations();
            
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_HANDLE;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_HANDLE;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static {
        // Runs once at class load and leaves the member arrays unset until get() fills them.
        type = new BUnionType("", GraphqlModule.module, 1, false, 32);
    }
}
