/*
 * Lazily builds a tuple type of exactly two strings, created empty at class load and given its
 * members on the first get() call, then returned unchanged on later calls.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class StringPairTuple2 {

    private StringPairTuple2() {}

    private static volatile boolean typeInitialized = false;
    private static volatile boolean typeInitializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", GraphqlModule.module, 6, false,false);

    public static BTupleType get() {
        if (typeInitialized) {
            return tupleType;
        }
        // Returns early only on a nested call from the thread that holds the lock mid-setup.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return tupleType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                tupleType.setCyclic(false);
                List<Type> l = new ArrayList<>();
                l.add(PredefinedTypes.TYPE_STRING);
                l.add(PredefinedTypes.TYPE_STRING);
                // The null second argument leaves no rest type, so a value must have exactly two
                // string members.
                tupleType.setMemberTypes(l, null);
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            // Unlocking in finally keeps a failed setup from leaving the shared lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return tupleType;
    }

}
