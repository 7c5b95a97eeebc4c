// Stand-in for the time module: a point in time as read-only [whole seconds since the epoch, fraction of a second as
// a decimal].
package ballerina.time._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.List;

public class Utc {

    private static final BTypeReferenceType type = new BTypeReferenceType("Utc", ballerina.time._2.$_init.$currentModule, 6, true);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private Utc() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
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
                initializing = true;
                type.setReferredType(utc());
                TypeInitializer.loadTypeAnnotations(Utc::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    /** A read-only pair: whole seconds since the epoch, then the fraction of a second. */
    private static Type utc() {
        BTupleType tuple = new BTupleType("", ballerina.time._2.$_init.$currentModule, 6, false, true);
        tuple.setMemberTypes(List.<Type>of(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL), null);
        return tuple;
    }
}
