/*
 * Lazily completes a shared tuple type with zero members. On the first call, get() sets the empty
 * member list under the runtime's global type-initialising lock and loads type annotations; every
 * call returns the same object.
 */
package ballerina.graphql.constants.tuple_types;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;

public class EmptyTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", null, 6, false, false);

    private EmptyTuple() {
    }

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
            // Rechecked under the lock since another thread may have completed the build while
            // this one waited for it.
            if (!initialized) {
                initializing = true;
                BTupleType tupleType = EmptyTuple.tupleType;
                tupleType.setCyclic(false);
                // A new empty list gives the tuple no member types at all.
                tupleType.setMemberTypes(new ArrayList<>(), null);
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
