/*
 * Supplies the cache EvictionPolicy union, which holds a single finite type whose only value is
 * LruPolicy.value. get() follows a lazy, lock-guarded pattern: the first call fills the static
 * instance with a one-element member array and a separately built one-element original-member
 * array, then loads annotations. After that the volatile initialized flag lets later calls return
 * without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.CacheModule;
import ballerina.graphql.constants.strings.LruPolicy;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class EvictionPolicyUnionType {

    private EvictionPolicyUnionType() {}

    public static final BUnionType type = new BUnionType(
            "EvictionPolicy", CacheModule.module, 6, false, 0x200000021L);

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = EvictionPolicyUnionType.type;
                // The array length must match what createMembers writes, which is exactly index 0
                // here, so a second policy would need both this size and the one below raised.
                final Type[] members = new Type[1];
                EvictionPolicyUnionType.createMembers(members);
                type.setMemberTypes(members);
                final Type[] originalMembers = new Type[1];
                EvictionPolicyUnionType.createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMembers(Type[] members) {
        Set<Object> value = new LinkedHashSet<>();
        value.add(LruPolicy.value);
        // Each call makes a new BFiniteType, so the member and original-member arrays hold
        // distinct objects with the same name and single value.
        members[0] = new BFiniteType("$anonType$LRU$_0", "$anonType$LRU$_0", value, 6);
    }

    static void createOriginalMembers(Type[] members) {
        Set<Object> value = new LinkedHashSet<>();
        value.add(LruPolicy.value);
        members[0] = new BFiniteType("$anonType$LRU$_0", "$anonType$LRU$_0", value, 6);
    }
}
