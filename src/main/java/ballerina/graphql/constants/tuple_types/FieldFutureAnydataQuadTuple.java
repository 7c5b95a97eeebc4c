/*
 * Builds on first use a tuple type holding FieldNode.get() at index 0 and a future of anydata at
 * index 1, then hands back the same instance on every call. Member setup runs once, guarded by the
 * global type-initializing lock and two volatile flags.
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

public class FieldFutureAnydataQuadTuple {

    private FieldFutureAnydataQuadTuple() {}

    private static volatile boolean typeInitialized = false;
    /**
     * True while a get() call is filling in members; paired with the lock-ownership test, it lets
     * a nested call on that thread return early.
     */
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
            // Rechecked under the lock because another thread may have finished setup while this
            // one waited.
            if (!typeInitialized) {
                typeInitializing = true;
                tupleType.setCyclic(false);
                List<Type> l = new ArrayList<>();
                l.add(FieldNode.get());
                l.add(new BFutureType(PredefinedTypes.TYPE_ANYDATA));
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
