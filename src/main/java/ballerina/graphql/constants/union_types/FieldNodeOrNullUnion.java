/*
 * Builds a shared union of the parser's FieldNode object type and nil on first use. The first
 * get() call takes the global type-initialization lock and writes both member lists from
 * createMembers and createOriginalMembers. It then loads annotations and only after that marks the
 * type done, so later calls skip the lock entirely.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class FieldNodeOrNullUnion {

    /**
     * Volatile so that a write by the building thread is seen by other threads on their unlocked
     * first check.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 32L);

    private FieldNodeOrNullUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return FieldNodeOrNullUnion.type;
        }
        // The current thread is already inside the build below, so the caller gets the type back
        // possibly before its members are set.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return FieldNodeOrNullUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = FieldNodeOrNullUnion.type;
                Type[] types = new Type[2];
                createMembers(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[2];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return FieldNodeOrNullUnion.type;
    }

    /**
     * FieldNode.get() may run that type's own first-use build before returning.
     */
    static void createMembers(Type[] types) {
        types[0] = FieldNode.get();

        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = FieldNode.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
