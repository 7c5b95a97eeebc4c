/*
 * Keeps the named Scalar union of boolean, int, float, string and decimal as one shared type
 * object, created at class load and given its five members on the first get() call. The setup runs
 * once under the runtime's global type-initializing lock, and the volatile loaded flag lets every
 * later call return the type without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ScalarUnion {
    private static volatile boolean loaded = false;
    private static volatile boolean loading = false;
    
    private ScalarUnion() {
    }
    
    /**
     * The union is named Scalar; read it through get(), since before the first call it has no
     * members.
     */
    public static final BUnionType type = new BUnionType("Scalar", GraphqlModule.module, 6, false, 33L);
    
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
                type.setMemberTypes(new Type[]{PredefinedTypes.TYPE_BOOLEAN, PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_FLOAT, PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_DECIMAL});
                type.setOriginalMemberTypes(new Type[]{PredefinedTypes.TYPE_BOOLEAN, PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_FLOAT, PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_DECIMAL});
                TypeInitializer.loadTypeAnnotations();
                loaded = true;
                loading = false;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
