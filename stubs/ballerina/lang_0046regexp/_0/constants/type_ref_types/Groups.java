// Stand-in for the lang.regexp module: the capture groups of a match: a read-only list of the whole match followed
// by each group, nil when a group did not take part.
package ballerina.lang_0046regexp._0.constants.type_ref_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.List;

public class Groups {

    private static final BTypeReferenceType type = new BTypeReferenceType("Groups", ballerina.lang_0046regexp._0.$_init.$currentModule, 6, true);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private Groups() {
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
                type.setReferredType(groups());
                TypeInitializer.loadTypeAnnotations(Groups::loadAnnotations);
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

    /** A read-only list: the span of the whole match, then one span or nil per group. */
    private static Type groups() {
        Type span = ballerina.lang_0046regexp._0.types.object_types.Span.get();
        BTupleType tuple = new BTupleType("", ballerina.lang_0046regexp._0.$_init.$currentModule, 6, false, true);
        tuple.setMemberTypes(List.<Type>of(span), orNil(span));
        return tuple;
    }

    /** The given type or nil. */
    private static BUnionType orNil(Type type) {
        BUnionType union = new BUnionType("", ballerina.lang_0046regexp._0.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        union.setOriginalMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }
}
