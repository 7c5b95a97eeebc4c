/*
 * Supplies one shared union of the parser's OperationNode object type and the GraphQL ErrorDetail
 * type. Both member types are obtained through their own get() methods. Building this union can
 * therefore cascade into their initialization while TypeInitializer's global lock is held. The
 * union object is created when the class loads, and get() completes it once and then returns it
 * unchanged.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ErrorDetail;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class OperationNodeOrErrorDetailUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type;


    private OperationNodeOrErrorDetailUnionType() {
    }


    public static BUnionType get() {
        if (OperationNodeOrErrorDetailUnionType.initialized) {
            return OperationNodeOrErrorDetailUnionType.type;
        }
        // Lets a nested request from the thread already building this union return immediately,
        // instead of re-entering the member-creation steps below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Taken before the second initialized check, so the check and the build that follows run
        // as one step relative to other threads.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType type = OperationNodeOrErrorDetailUnionType.type;
            Type[] memTypes = new Type[2];
            createMembers(memTypes);
            type.setMemberTypes(memTypes);
            
            Type[] members = new Type[2];
            createOriginalMembers(members);
            type.setOriginalMemberTypes(members);
            
            TypeInitializer.loadTypeAnnotations();
            
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Slot 0 holds OperationNode.get() and slot 1 holds ErrorDetail.get(); get() stores this array
     * as the union's member list.
     */
    static void createMembers(Type[] types) {
        types[0] = OperationNode.get();
        types[1] = ErrorDetail.get();
    }

    /**
     * Produces the same two entries as createMembers; get() stores this second array as the
     * union's original member list.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = OperationNode.get();
        types[1] = ErrorDetail.get();
    }

    static {
        type = new BUnionType("", GraphqlModule.module, 0, false, 0);
    }
}
