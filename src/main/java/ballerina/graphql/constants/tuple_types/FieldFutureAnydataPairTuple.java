/*
 * Lazily fills in and caches a tuple type of a FieldNode member followed by a future of anydata.
 * The tuple object exists from class load, but its members are set only inside get(), under the
 * runtime's global type-initializing lock.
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

public class FieldFutureAnydataPairTuple {

    private FieldFutureAnydataPairTuple() {}

    private static volatile boolean typeInitialized = false;
    private static volatile boolean typeInitializing = false;
    public static final BTupleType tupleType =
           new BTupleType("", GraphqlModule.module, 0, false,false);

    public static BTupleType get() {
        if (typeInitialized) {
            return tupleType;
        }
        // Re-entry on the thread already building this type, such as through a member's own get(),
        // returns the partly built tuple rather than rebuilding it.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return tupleType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                tupleType.setCyclic(false);
                List<Type> l = new ArrayList<>();
                l.add(FieldNode.get());
                l.add(new BFutureType(PredefinedTypes.TYPE_ANYDATA));
                tupleType.setMemberTypes(l, null);
                TypeInitializer.loadTypeAnnotations();
                // Set only after members and annotations are in place, so a throw leaves it false
                // and a later call retries.
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return tupleType;
    }

}
