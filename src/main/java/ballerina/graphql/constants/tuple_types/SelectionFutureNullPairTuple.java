/*
 * Lazily builds a tuple type pairing SelectionNode's type with a future of nil, then serves the
 * same instance. Members are attached once, under the runtime's global type-initializing lock, the
 * first time get() runs.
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

public class SelectionFutureNullPairTuple {

    private SelectionFutureNullPairTuple() {}

    private static volatile boolean typeInitialized = false;
    private static volatile boolean typeInitializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", GraphqlModule.module, 0, false,false);

    public static BTupleType get() {
        if (typeInitialized) {
            return tupleType;
        }
        // Only a nested call from the lock-holding thread takes this path; other threads fall
        // through and block on the lock until setup ends.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return tupleType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                tupleType.setCyclic(false);
                List<Type> l = new ArrayList<>();
                l.add(SelectionNode.get());
                // TYPE_NULL as the future's constraint means the future yields nil.
                l.add(new BFutureType(PredefinedTypes.TYPE_NULL));
                tupleType.setMemberTypes(l, null);
                TypeInitializer.loadTypeAnnotations();
                // Published last so the unlocked check above never returns a tuple lacking
                // members.
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return tupleType;
    }

}
