/*
 * Supplies a shared union of int and string. The type object is created at class load, and its two
 * members are set once, on the first get() call, under the global type-initializing lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class IntOrStringUnion {
    private static volatile boolean loaded = false;
    private static volatile boolean loading = false;
    
    private IntOrStringUnion() {
    }
    
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 32L);
    
    public static BUnionType get() {
        if (loaded) {
            return type;
        }
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                loading = true;
                // Each setter is given its own array instance rather than one shared array.
                type.setMemberTypes(new Type[]{PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_STRING});
                type.setOriginalMemberTypes(new Type[]{PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_STRING});
                TypeInitializer.loadTypeAnnotations();
                loaded = true;
                loading = false;
            }
            return type;
        } finally {
            // Released in finally so that a failure during setup still frees the lock; loaded then
            // stays false, and the next call from any thread repeats the setup.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
