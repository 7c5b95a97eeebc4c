/*
 * Lazily completes a shared two-member tuple type, with the type from Placeholder.get() first and
 * a future of anydata second, registered under GraphqlModule.module. On the first call, get() sets
 * both members under the runtime's global type-initialising lock and loads type annotations; every
 * call returns the same object. PlaceholderFutureAnydataAltTuple holds the same member types in a
 * different object.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Placeholder;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFutureType;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class PlaceholderFutureAnydataTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", GraphqlModule.module, 0, false, false);

    private PlaceholderFutureAnydataTuple(){}

    public static BTupleType get() {
        if (initialized) {
            return tupleType;
        }

        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return tupleType;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after locking, since another thread may have finished the build while this
            // one waited.
            if (!initialized) {
                initializing = true;
                BTupleType tupleType = PlaceholderFutureAnydataTuple.tupleType;
                tupleType.setCyclic(false);
                List tupleTypeList = new ArrayList<>();
                tupleTypeList.add(Placeholder.get());
                // Member order is positional: index 0 holds the Placeholder type and index 1 the
                // anydata future.
                tupleTypeList.add(new BFutureType(PredefinedTypes.TYPE_ANYDATA));
                tupleType.setMemberTypes(tupleTypeList, null);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            return tupleType;
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
