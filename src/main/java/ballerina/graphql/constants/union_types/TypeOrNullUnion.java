/*
 * Provides a shared union of the __Type type and nil, built empty at class load and completed on
 * the first get() call under the runtime's global type-initializing lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class TypeOrNullUnion {
    private static volatile boolean loaded = false;
    private static volatile boolean loading = false;
    
    private TypeOrNullUnion() {
    }
    
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0L);
    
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
                // __Type is fetched through its own get(). If that setup leads back here on this
                // thread, the loading check in get() returns this union before its members are
                // set, which prevents endless recursion.
                type.setMemberTypes(new Type[]{__Type.get(), PredefinedTypes.TYPE_NULL});
                type.setOriginalMemberTypes(new Type[]{__Type.get(), PredefinedTypes.TYPE_NULL});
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
