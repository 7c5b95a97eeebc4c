/*
 * Lazily completes a shared one-member tuple type whose member is the type ErrorDetail.get()
 * returns, with ErrorDetail imported from type_ref_types. On the first call, get() fills the
 * members under the runtime's global type-initialising lock and loads type annotations; every call
 * returns the same object.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.constants.type_ref_types.ErrorDetail;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class ErrorDetailTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", null, 6, false, false);

    private ErrorDetailTuple() {
    }

    public static BTupleType get() {
        if (initialized) {
            return tupleType;
        }

        // Only the thread holding the lock during the build can take this early return, receiving
        // the tuple before its members are set.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return tupleType;
            }
        }

        // Callers arriving before initialisation finishes wait here; the finally block releases
        // the lock even if building throws.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BTupleType tupleType = ErrorDetailTuple.tupleType;
                tupleType.setCyclic(false);
                List tupleTypeList = new ArrayList<>();
                tupleTypeList.add(ErrorDetail.get());
                tupleType.setMemberTypes(tupleTypeList, null);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            return tupleType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
