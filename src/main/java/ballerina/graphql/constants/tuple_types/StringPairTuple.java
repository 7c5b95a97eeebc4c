/*
 * Lazily completes a shared tuple type of exactly two string members, registered under
 * GraphqlModule.module. On the first call, get() sets both members under the runtime's global
 * type-initialising lock and loads type annotations; every call returns the same object, which
 * exists from class load with no members.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class StringPairTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", GraphqlModule.module, 6, false, false);

    private StringPairTuple(){}

    public static BTupleType get() {
        if (initialized) {
            return tupleType;
        }

        // The building thread, which already holds the lock, returns the unfinished tuple here
        // instead of starting the build over.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return tupleType;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because a thread that waited may find the build already
            // done.
            if (!initialized) {
                initializing = true;
                BTupleType tupleType = StringPairTuple.tupleType;
                tupleType.setCyclic(false);
                List tupleTypeList = new ArrayList<>();
                // The same predefined string type fills both positions, index 0 and index 1.
                tupleTypeList.add(PredefinedTypes.TYPE_STRING);
                tupleTypeList.add(PredefinedTypes.TYPE_STRING);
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
