/*
 * Lazily builds a two-member union of the runtime's predefined error type and the ErrorDetail
 * type, and shares it through get(). The member and original member lists are filled in the same
 * order under the global type-initialization lock. Type annotations are then loaded and the type
 * is marked ready.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ErrorDetail;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ErrorUnion {
    
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Exists as an empty shell from class load; only get() fills in its members.
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 4, false, 0L);

    private ErrorUnion() {}

    public static BUnionType get() {
        if (initialized) return type;
        // A re-entry on the same thread during the build returns the shell at once, which ends a
        // cycle of get() calls instead of rebuilding.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                
                Type[] memberTypes = new Type[2];
                ErrorUnion.createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                ErrorUnion.createOriginalMemberTypes(originalMemberTypes);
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

    static void createMemberTypes(Type[] memberTypes) {

        // The predefined error type is a shared constant, so slot 0 needs no lazy lookup. Only
        // slot 1 calls ErrorDetail.get(), which may run that class's own locked build.
        memberTypes[0] = PredefinedTypes.TYPE_ERROR;
        var type0 = (Type) ErrorDetail.get();
        memberTypes[1] = type0;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {

        originalMemberTypes[0] = PredefinedTypes.TYPE_ERROR;
        var originalMemberType0 = (Type) ErrorDetail.get();
        originalMemberTypes[1] = originalMemberType0;
    }
}
