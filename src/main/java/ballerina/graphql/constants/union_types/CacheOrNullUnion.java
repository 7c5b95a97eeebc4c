/*
 * Lazily builds a shared union of Cache and nil under the runtime's global type-initialization
 * lock, so every caller of get() receives the one BUnionType instance with its member lists filled
 * in once. get() fills the member and original-member arrays from the two create methods, then
 * loads type annotations before setting the initialized flag.
 */
package ballerina.graphql.constants.union_types;

import ballerina.cache._3.types.object_types.Cache;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class CacheOrNullUnion {

    private CacheOrNullUnion() {
    }

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A get() reached again on the same thread while the block below is running returns the
        // instance before its members are set, so a cycle through Cache.get() ends here instead of
        // recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createMembersOriginal(originalMemberTypes);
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

    static void createMembers(Type[] types) {
        types[0] = Cache.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createMembersOriginal(Type[] types) {
        types[0] = Cache.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

}
