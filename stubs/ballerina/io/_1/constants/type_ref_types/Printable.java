// Stand-in for the io module: what the print functions take: any value or an error.
package ballerina.io._1.constants.type_ref_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

public class Printable {

    private static final BTypeReferenceType type = new BTypeReferenceType("Printable", ballerina.io._1.$_init.$currentModule, 6, false);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private Printable() {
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
                // The io module declares Printable as any|error|PrintableRawTemplate; this stub
                // leaves out the template member.
                type.setReferredType(anyOf(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR));
                TypeInitializer.loadTypeAnnotations(Printable::loadAnnotations);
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
    private static BUnionType anyOf(Type... members) {
        BUnionType union = new BUnionType("", ballerina.io._1.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(members);
        union.setOriginalMemberTypes(members);
        return union;
    }
}
