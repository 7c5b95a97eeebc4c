/*
 * Lazily completes a shared two-member tuple type, with the type from TypeOrNullUnion.get() first
 * and string second, registered under GraphqlModule.module. On the first call, get() sets the
 * members under the runtime's global type-initialising lock and loads type annotations; every call
 * returns the same object, which exists from class load with no members.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.TypeOrNullUnion;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class UnionStringTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", GraphqlModule.module, 6, false, false);

    private UnionStringTuple(){}

    public static BTupleType get() {
        if (initialized) {
            return tupleType;
        }

        // A same-thread call made during the build returns the partly built tuple rather than
        // running the build again.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return tupleType;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, since another thread may have completed the build while
            // this one waited.
            if (!initialized) {
                initializing = true;
                BTupleType tupleType = UnionStringTuple.tupleType;
                tupleType.setCyclic(false);
                List tupleTypeList = new ArrayList<>();
                tupleTypeList.add(TypeOrNullUnion.get());
                tupleTypeList.add(PredefinedTypes.TYPE_STRING);
                tupleType.setMemberTypes(tupleTypeList, null);
                TypeInitializer.loadTypeAnnotations();
                // Volatile and written last, so the lock-free check only succeeds once members and
                // annotations are set.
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
