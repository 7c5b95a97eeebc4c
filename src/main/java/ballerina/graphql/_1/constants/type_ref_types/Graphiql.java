/*
 * Exposes the Graphiql type reference, whose referred record type is attached lazily. get()
 * performs the link once under the global type-initializing lock and marks it done with a volatile
 * flag, so later calls need no lock. The initializing flag lets a same-thread reentrant lookup
 * during linking return the reference without linking again.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Graphiql {

    private Graphiql() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // initializing is raised before the record lookup, so any call back into get()
                // from that lookup takes the reentry shortcut.
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.Graphiql.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        // The instance is created at class load, so get() never needs a null check before
        // returning it.
        type = new BTypeReferenceType("Graphiql", GraphqlModule.module, 6, false);
    }
}
