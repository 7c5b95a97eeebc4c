/*
 * Holds one shared union type of decimal and float that is created with no members when the class
 * loads and gets them on the first call to get(). Callers should go through get() rather than read
 * the type field directly, since the field can be reached before its members are set. The setup
 * runs once under the runtime's global type-initializing lock and is guarded by two volatile
 * flags.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class DecimalOrFloatUnion {
    /**
     * Set only after the members are filled, so a true value lets get() return at once without
     * taking the lock.
     */
    private static volatile boolean loaded = false;
    private static volatile boolean loading = false;
    
    private DecimalOrFloatUnion() {
    }
    
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 32L);
    
    public static BUnionType get() {
        if (loaded) {
            return type;
        }
        // A re-entrant call from the thread that is already filling the members gets the partly
        // built type back instead of starting the setup again.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                loading = true;
                type.setMemberTypes(new Type[]{PredefinedTypes.TYPE_DECIMAL, PredefinedTypes.TYPE_FLOAT});
                type.setOriginalMemberTypes(new Type[]{PredefinedTypes.TYPE_DECIMAL, PredefinedTypes.TYPE_FLOAT});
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
