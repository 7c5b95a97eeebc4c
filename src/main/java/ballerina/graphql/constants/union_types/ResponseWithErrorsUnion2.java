/*
 * Lazily builds an unnamed, module-less union of GenericResponseWithErrors and the
 * $anonType$targetType$performDataBindingWithErrors$_0 record type, and returns it from get().
 * Both the flattened and the original member lists hold these two types in the same order, each
 * fetched through its own class's get(). The build runs once under the global type-initialization
 * lock and loads type annotations before the ready flag is set.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.types.record_types.$anonType$targetType$performDataBindingWithErrors$_0;
import ballerina.graphql._1.types.record_types.GenericResponseWithErrors;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ResponseWithErrorsUnion2 {
    
    /**
     * Read without the lock on every call, and written last inside the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", null, 6, false, 0L);

    private ResponseWithErrorsUnion2() {}

    public static BUnionType get() {
        if (initialized) return type;
        // Lets a nested call on the building thread take the half-built type rather than
        // rebuilding it.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                
                Type[] memberTypes = new Type[2];
                ResponseWithErrorsUnion2.createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                ResponseWithErrorsUnion2.createOriginalMemberTypes(originalMemberTypes);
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

        // The record types' get() calls may build those types on first use while this thread holds
        // the global lock.
        var type0 = (Type) GenericResponseWithErrors.get();
        memberTypes[0] = type0;
        var type1 = (Type) $anonType$targetType$performDataBindingWithErrors$_0.get();
        memberTypes[1] = type1;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {

        // Calls the record classes' get() again rather than reading from memberTypes, so this
        // helper does not depend on createMemberTypes having run first.
        var originalMemberType0 = (Type) GenericResponseWithErrors.get();
        originalMemberTypes[0] = originalMemberType0;
        var originalMemberType1 = (Type) $anonType$targetType$performDataBindingWithErrors$_0.get();
        originalMemberTypes[1] = originalMemberType1;
    }
}
