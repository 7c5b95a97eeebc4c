/*
 * Lazily completes a shared union of the Upload type and an array type of uploads. The union is
 * allocated empty at class load. The first get() call fills its member and original-member lists
 * under the global type-initialization lock, loads annotations, and then sets initialized. Members
 * come from Upload.get() and from the UploadArray.arrayType field.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql.constants.array_types.UploadArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Upload;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class UploadOrArrayUnion{

    private UploadOrArrayUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type= new BUnionType("", GraphqlModule.module, 0, false, 0L);


    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call while this type is being built: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Guarded again inside the lock because a waiting thread may acquire it after another
            // thread already completed the union.
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[2]));
                // Follows both setter calls so annotations apply to a union that already has its
                // members.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] members) {
        members[0] = Upload.get();
        // UploadArray.arrayType is read as a field rather than through a getter, so the union
        // holds that array type in whatever state it has at this moment.
        members[1] = UploadArray.arrayType;
        return members;
    }

    static Type[] createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = Upload.get();
        originalMembers[1] = UploadArray.arrayType;
        return originalMembers;
    }
}
