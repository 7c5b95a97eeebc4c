/*
 * Caches a tuple type made of SelectionNode's type and a future of nil, creating the empty tuple
 * at class load and attaching members on first get(). A volatile flag gives a lock-free fast path;
 * otherwise the global type-initializing lock serializes setup.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionNode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFutureType;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class SelectionFutureNullTuple {

    private SelectionFutureNullTuple() {}

    private static volatile boolean typeInitialized = false;
    private static volatile boolean typeInitializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", GraphqlModule.module, 0, false,false);

    public static BTupleType get() {
        if (typeInitialized) {
            return tupleType;
        }
        // Guards against recursion: member setup may call back into this get() while this thread
        // holds the lock.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return tupleType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check under the lock, since a waiting thread may find setup already done by
            // the one ahead of it.
            if (!typeInitialized) {
                typeInitializing = true;
                tupleType.setCyclic(false);
                List<Type> l = new ArrayList<>();
                l.add(SelectionNode.get());
                l.add(new BFutureType(PredefinedTypes.TYPE_NULL));
                tupleType.setMemberTypes(l, null);
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return tupleType;
    }

}
