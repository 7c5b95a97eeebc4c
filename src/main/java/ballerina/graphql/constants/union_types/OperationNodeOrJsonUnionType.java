/*
 * Completes, on demand, a union of the parser's OperationNode object type and the built-in JSON
 * type. The static block makes the union object with empty member lists. The first get() call
 * fills both lists under the global type-initialization lock and loads annotations. Later calls
 * return the same instance after a single volatile read.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class OperationNodeOrJsonUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Public and final, so code may read it directly; doing that before get() has run can find the
     * members still unset.
     */
    public static final BUnionType type;


    private OperationNodeOrJsonUnionType() {
    }


    public static BUnionType get() {
        if (OperationNodeOrJsonUnionType.initialized) {
            return OperationNodeOrJsonUnionType.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            // Marks the build as running for this thread's nested calls; it is cleared only after
            // a successful build.
            initializing = true;
            BUnionType type = OperationNodeOrJsonUnionType.type;
            Type[] memTypes = new Type[2];
            createMembers(memTypes);
            type.setMemberTypes(memTypes);
            
            Type[] members = new Type[2];
            createOriginalMembers(members);
            type.setOriginalMemberTypes(members);
            
            TypeInitializer.loadTypeAnnotations();
            
            // Set last, after annotations load, so the lock-free path at the top never returns an
            // incomplete union.
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] types) {
        types[0] = OperationNode.get();
        types[1] = PredefinedTypes.TYPE_JSON;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = OperationNode.get();
        types[1] = PredefinedTypes.TYPE_JSON;
    }

    static {
        type = new BUnionType("", GraphqlModule.module, 1, false, 0);
    }
}
