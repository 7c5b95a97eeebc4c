/*
 * Lazily completes a shared two-member tuple type of string then anydata, registered under
 * GraphqlModule.module. On the first call, get() sets the members under the runtime's global
 * type-initialising lock and loads type annotations; every call returns the same object.
 * StringAnydataAltTuple holds the same member types in a separate object.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class StringAnydataTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", GraphqlModule.module, 6, false, false);

    private StringAnydataTuple(){}

    public static BTupleType get() {
        if (initialized) {
            return tupleType;
        }

        // A recursive call on the building thread, which already holds the lock, returns the tuple
        // before its members exist.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return tupleType;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked a second time after locking, since another thread may have initialised the
            // tuple meanwhile.
            if (!initialized) {
                initializing = true;
                BTupleType tupleType = StringAnydataTuple.tupleType;
                tupleType.setCyclic(false);
                List tupleTypeList = new ArrayList<>();
                tupleTypeList.add(PredefinedTypes.TYPE_STRING);
                tupleTypeList.add(PredefinedTypes.TYPE_ANYDATA);
                tupleType.setMemberTypes(tupleTypeList, null);
                TypeInitializer.loadTypeAnnotations();
                // Set after annotations load, so other threads take the early return only once the
                // type is complete.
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
