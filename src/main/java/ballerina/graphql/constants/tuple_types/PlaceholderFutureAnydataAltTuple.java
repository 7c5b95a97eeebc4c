/*
 * Lazily completes a shared two-member tuple type, with the type from Placeholder.get() first and
 * a future of anydata second, registered under GraphqlModule.module. On the first call, get() sets
 * both members under the runtime's global type-initialising lock and loads type annotations; every
 * call returns the same object. PlaceholderFutureAnydataTuple builds the same member types into
 * its own separate object.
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

public class PlaceholderFutureAnydataAltTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", GraphqlModule.module, 0, false, false);

    private PlaceholderFutureAnydataAltTuple(){}

    public static BTupleType get() {
        if (initialized) {
            return tupleType;
        }

        // A nested get() on the thread that is already building gets the half-built tuple, so the
        // build is not re-entered.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return tupleType;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BTupleType tupleType = PlaceholderFutureAnydataAltTuple.tupleType;
                tupleType.setCyclic(false);
                List tupleTypeList = new ArrayList<>();
                tupleTypeList.add(Placeholder.get());
                // A fresh future type is made here, and this block runs only while initialized is
                // still false, under the lock.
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
