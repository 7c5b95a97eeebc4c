// Stand-in for the lang.array module: the element type parameter of the array functions: any value or error.
package ballerina.lang_0046array._0.constants.type_ref_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

public class Type {

    private static final BTypeReferenceType type = new BTypeReferenceType("Type", ballerina.lang_0046array._0.$_init.$currentModule, 6, false);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private Type() {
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
                type.setReferredType(anyOf(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR));
                TypeInitializer.loadTypeAnnotations(Type::loadAnnotations);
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

    /** A union of the given member types, declared with the same members. */
    private static BUnionType anyOf(io.ballerina.runtime.api.types.Type... members) {
        BUnionType union = new BUnionType("", ballerina.lang_0046array._0.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(members);
        union.setOriginalMemberTypes(members);
        return union;
    }
}
