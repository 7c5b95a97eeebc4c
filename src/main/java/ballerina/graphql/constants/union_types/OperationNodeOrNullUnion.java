/*
 * Offers one shared union type that is completed on first use: the parser's OperationNode object
 * type or nil. Its get() method is the only place that sets the member lists. It does so once
 * under the global type-initialization lock and signals completion through a volatile flag that is
 * checked before any locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class OperationNodeOrNullUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 32L);

    private OperationNodeOrNullUnion() {}

    /**
     * There are three outcomes: if the build is done, return at once; if the building thread has
     * called back in, return the partial type; otherwise take the lock and build if nobody has
     * yet.
     */
    public static BUnionType get() {
        if (initialized) {
            return OperationNodeOrNullUnion.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return OperationNodeOrNullUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = OperationNodeOrNullUnion.type;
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
            // Always unlocks, including when OperationNode.get() or annotation loading throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return OperationNodeOrNullUnion.type;
    }

    static void createMembers(Type[] types) {
        types[0] = OperationNode.get();

        types[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Kept separate from createMembers; here both lists hold the same two types.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = OperationNode.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
