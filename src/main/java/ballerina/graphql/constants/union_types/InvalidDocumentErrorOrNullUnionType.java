/*
 * Holds the union of the invalid-document error type and nil as a single shared object. get() uses
 * a double-checked pattern. It first reads a volatile flag without locking, then checks again
 * after taking TypeInitializer's global lock. This keeps two threads from filling in the members
 * at the same time. After both member lists are set, type annotations load and the union is
 * flagged ready.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.InvalidDocumentError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class InvalidDocumentErrorOrNullUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type;


    private InvalidDocumentErrorOrNullUnionType() {
    }


    public static BUnionType get() {
        if (InvalidDocumentErrorOrNullUnionType.initialized) {
            return InvalidDocumentErrorOrNullUnionType.type;
        }
        // Only the thread that holds the lock, and so is mid-build, can take this exit; other
        // threads fall through and wait on the lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            // The local alias and the static field name the same union object, so setting members
            // here completes the published instance.
            BUnionType type = InvalidDocumentErrorOrNullUnionType.type;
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

    /**
     * Fills a two-slot array that the caller sizes to exactly 2: index 0 gets
     * InvalidDocumentError.get() and index 1 gets nil.
     */
    static void createMembers(Type[] types) {
        types[0] = InvalidDocumentError.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = InvalidDocumentError.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static {
        type = new BUnionType("", GraphqlModule.module, 5, false, 32);
    }
}
