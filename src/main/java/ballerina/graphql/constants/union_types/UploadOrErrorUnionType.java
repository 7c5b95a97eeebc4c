/*
 * Holds one runtime union of the GraphQL Upload type and the built-in error type. The union object
 * is created at class load with empty member lists. The first get() call sets both lists under the
 * global type-initialization lock, loads annotations, and then flags the union ready. After that,
 * every get() call returns the same object from the lock-free path.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Upload;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class UploadOrErrorUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type;


    private UploadOrErrorUnionType() {
    }


    public static BUnionType get() {
        if (UploadOrErrorUnionType.initialized) {
            return UploadOrErrorUnionType.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Serializes the build with other type initializations that use the same global lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType type = UploadOrErrorUnionType.type;
            Type[] memTypes = new Type[2];
            createMembers(memTypes);
            type.setMemberTypes(memTypes);
            
            // A second, separate array becomes the original member list, holding the same two
            // entries as memTypes.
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
        types[0] = Upload.get();
        // Slot 1 is the predefined error type, not a GraphQL-specific error type.
        types[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = Upload.get();
        types[1] = PredefinedTypes.TYPE_ERROR;
    }

    static {
        type = new BUnionType("", GraphqlModule.module, 0, false, 0);
    }
}
