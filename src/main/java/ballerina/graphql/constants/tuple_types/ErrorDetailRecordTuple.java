/*
 * Lazily completes a shared one-member tuple type whose member is the type ErrorDetail.get()
 * returns, with ErrorDetail imported from record_types. The object is built at class load with no
 * members. On the first call, get() fills them under the runtime's global type-initialising lock;
 * later calls return the same object.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.types.record_types.ErrorDetail;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class ErrorDetailRecordTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", null, 6, false, false);

    private ErrorDetailRecordTuple() {
    }

    public static BTupleType get() {
        if (initialized) {
            return tupleType;
        }

        // If this thread is already mid-build and holds the lock, the partly built tuple is
        // returned so the build does not start again recursively.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return tupleType;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BTupleType tupleType = ErrorDetailRecordTuple.tupleType;
                tupleType.setCyclic(false);
                List tupleTypeList = new ArrayList<>();
                tupleTypeList.add(ErrorDetail.get());
                tupleType.setMemberTypes(tupleTypeList, null);
                TypeInitializer.loadTypeAnnotations();
                // initialized is volatile and written last, so other threads skip the lock only
                // once members and annotations are set.
                initialized = true;
                initializing = false;
            }
            return tupleType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
