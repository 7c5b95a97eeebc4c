/*
 * Lazily builds a one-member tuple type whose only member is Location.get(), and caches it in a
 * public static field. Setup runs at most once, under the runtime's global type-initializing lock.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql_0046parser._1.constants.type_ref_types.Location;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class LocationTupleType {

    private LocationTupleType() {}

    private static volatile boolean typeInitialized = false;
    private static volatile boolean typeInitializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", null, 6, false,false);

    public static BTupleType get() {
        if (typeInitialized) {
            return tupleType;
        }
        // A nested call on the thread doing setup returns the tuple before its members are set.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return tupleType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                tupleType.setCyclic(false);
                List<Type> l = new ArrayList<>();
                // The single member; the null second argument to setMemberTypes gives the tuple no
                // rest type, so it matches exactly one value.
                l.add(Location.get());
                tupleType.setMemberTypes(l, null);
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return tupleType;
    }

}
