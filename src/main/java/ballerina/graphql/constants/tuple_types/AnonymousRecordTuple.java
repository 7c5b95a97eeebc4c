/*
 * Lazily completes a shared one-member tuple type whose sole member is the type from
 * MessageLocationsRecord.get(). The tuple object exists from class load with no members. On the
 * first call, get() fills them under the runtime's global type-initialising lock and loads type
 * annotations; every call returns that same object.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.types.record_types.MessageLocationsRecord;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class AnonymousRecordTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", null, 6, false, false);

    private AnonymousRecordTuple() {
    }

    public static BTupleType get() {
        if (initialized) {
            return tupleType;
        }

        // A recursive get() on the thread already building the tuple returns it half-built rather
        // than re-entering the build.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return tupleType;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BTupleType tupleType = AnonymousRecordTuple.tupleType;
                tupleType.setCyclic(false);
                List tupleTypeList = new ArrayList<>();
                tupleTypeList.add(MessageLocationsRecord.get());
                tupleType.setMemberTypes(tupleTypeList, null);
                TypeInitializer.loadTypeAnnotations();
                // Set only after members and annotations are in place, so the lock-free check at
                // the top never returns an incomplete type.
                initialized = true;
                initializing = false;
            }
            return tupleType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
