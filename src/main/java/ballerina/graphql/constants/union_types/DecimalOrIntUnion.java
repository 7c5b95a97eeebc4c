/*
 * Lazily fills a shared union type of decimal and int. The type object exists from class load, and
 * get() adds its two members under the global type-initializing lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class DecimalOrIntUnion {
    private static volatile boolean loaded = false;
    private static volatile boolean loading = false;
    
    private DecimalOrIntUnion() {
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
            // Checked again after taking the lock because another thread may have finished the
            // setup while this one waited; without this check the members would be set a second
            // time.
            if (!loaded) {
                loading = true;
                type.setMemberTypes(new Type[]{PredefinedTypes.TYPE_DECIMAL, PredefinedTypes.TYPE_INT});
                type.setOriginalMemberTypes(new Type[]{PredefinedTypes.TYPE_DECIMAL, PredefinedTypes.TYPE_INT});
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
