/*
 * Lazily completes a shared one-member tuple type whose member is the type ErrorMessage.get()
 * returns, imported from type_ref_types. On the first call, get() fills the members under the
 * runtime's global type-initialising lock and loads type annotations; every call returns the same
 * object.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.constants.type_ref_types.ErrorMessage;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class ErrorMessageTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", null, 6, false, false);

    private ErrorMessageTuple() {
    }

    public static BTupleType get() {
        if (initialized) {
            return tupleType;
        }

        // A same-thread call made while the build is running returns the unfinished tuple instead
        // of repeating the build.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return tupleType;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking because another thread may have built the tuple while
            // this one was blocked.
            if (!initialized) {
                initializing = true;
                BTupleType tupleType = ErrorMessageTuple.tupleType;
                tupleType.setCyclic(false);
                List tupleTypeList = new ArrayList<>();
                tupleTypeList.add(ErrorMessage.get());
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
