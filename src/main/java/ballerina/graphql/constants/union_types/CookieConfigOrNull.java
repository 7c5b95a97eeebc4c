/*
 * Supplies the union type of CookieConfig and nil. One BUnionType is built when the class loads,
 * and the first get() call fills its two member slots. The runtime's global type-initializing lock
 * guards this, so all callers share one completed descriptor.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.CookieConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class CookieConfigOrNull {
    public static final BUnionType type;
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    static {
        type = new BUnionType("", GraphqlModule.module, 1, false, 0L);
    }

    private CookieConfigOrNull() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished setup while
            // this one waited.
            if (!initialized) {
                initializing = true;
                BUnionType type = CookieConfigOrNull.type;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                // The flags are volatile, so a thread that later reads initialized as true also
                // sees the member arrays set above.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Index 0 holds the record type and index 1 holds nil, which fills the two slots of the array
     * get() allocates.
     */
    static void createMembers(Type[] types) {
        types[0] = CookieConfig.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = CookieConfig.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
