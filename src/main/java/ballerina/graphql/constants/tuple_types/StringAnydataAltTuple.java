/*
 * Lazily completes a shared two-member tuple type of string then anydata, registered under
 * GraphqlModule.module. On the first call, get() sets the members under the runtime's global
 * type-initialising lock and loads type annotations; every call returns the same object.
 * StringAnydataTuple holds the same member types in a separate object.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class StringAnydataAltTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", GraphqlModule.module, 6, false, false);

    private StringAnydataAltTuple(){}

    public static BTupleType get() {
        if (initialized) {
            return tupleType;
        }

        // The thread that holds the lock mid-build gets the incomplete tuple back rather than
        // restarting the build recursively.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return tupleType;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Tested again under the lock, because a competing thread may already have finished
            // the build.
            if (!initialized) {
                initializing = true;
                BTupleType tupleType = StringAnydataAltTuple.tupleType;
                tupleType.setCyclic(false);
                List tupleTypeList = new ArrayList<>();
                tupleTypeList.add(PredefinedTypes.TYPE_STRING);
                tupleTypeList.add(PredefinedTypes.TYPE_ANYDATA);
                tupleType.setMemberTypes(tupleTypeList, null);
                TypeInitializer.loadTypeAnnotations();
                // Written last and volatile, so the unlocked fast path only ever sees a tuple
                // whose members and annotations are set.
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
