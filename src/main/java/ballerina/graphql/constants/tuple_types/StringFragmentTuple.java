/*
 * Lazily completes a tuple type of a string followed by FragmentNode's type, and returns the one
 * shared instance. Setup happens once under the runtime's global type-initializing lock, guarded
 * by two volatile flags.
 */
package ballerina.graphql.constants.tuple_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class StringFragmentTuple {

    private StringFragmentTuple() {}

    private static volatile boolean typeInitialized = false;
    private static volatile boolean typeInitializing = false;
    public static final BTupleType tupleType =
            new BTupleType("", GraphqlModule.module, 0, false,false);

    public static BTupleType get() {
        if (typeInitialized) {
            return tupleType;
        }
        // If this thread is already mid-setup, as through a nested get() reached from
        // FragmentNode.get(), the partly built tuple is returned.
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
                l.add(FragmentNode.get());
                tupleType.setMemberTypes(l, null);
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                // Cleared only on success; an exception leaves it true but typeInitialized false,
                // and since the lock is then free, another thread still runs setup.
                typeInitializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return tupleType;
    }

}
