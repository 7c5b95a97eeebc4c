/*
 * Supplies a lazily completed tuple type: FieldNode's type first, then a future of anydata. get()
 * returns the cached tuple without locking once setup is done; otherwise it takes the runtime's
 * global type-initializing lock and fills in members once.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFutureType;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class FieldFutureAnydataTripleTuple {

    private FieldFutureAnydataTripleTuple() {}

    /**
     * Volatile so a thread on the lock-free fast path sees setup only after its writes are
     * published.
     */
    private static volatile boolean typeInitialized = false;
    private static volatile boolean typeInitializing = false;
    public static final BTupleType tupleType =
           new BTupleType("", GraphqlModule.module, 0, false,false);

    public static BTupleType get() {
        if (typeInitialized) {
            return tupleType;
        }
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return tupleType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                tupleType.setCyclic(false);
                List<Type> l = new ArrayList<>();
                // Member order is the tuple's positional layout; swapping these two adds would
                // change which type each index accepts.
                l.add(FieldNode.get());
                l.add(new BFutureType(PredefinedTypes.TYPE_ANYDATA));
                tupleType.setMemberTypes(l, null);
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            // Released in finally so a failing setup does not leave the shared lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return tupleType;
    }

}
