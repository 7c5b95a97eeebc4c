package ballerina.graphql_0046parser._1.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reference to the kinds of argument value, each a small int tag.
 */
public class ArgumentType {

    /**
     * Shared reference object handed out by get(); its referred type is filled in later, so
     * callers can hold it before it is complete.
     */
    private static final BTypeReferenceType type = new BTypeReferenceType("ArgumentType", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 6, false);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ArgumentType() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call on the building thread, such as a cycle between types, returns the
        // unfinished reference. Otherwise it would pass the !initialized check again and recurse
        // without end.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                type.setReferredType(argumentTypes());
                TypeInitializer.loadTypeAnnotations(ArgumentType::loadAnnotations);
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

    /** The argument kinds by tag: identifier 1, string 2, int 3, float 4, boolean 5, input object 22, list 23. */
    private static Type argumentTypes() {
        String[] names = {"T_IDENTIFIER", "T_STRING", "T_INT", "T_FLOAT", "T_BOOLEAN", "T_INPUT_OBJECT", "T_LIST"};
        // names[i] and tags[i] describe the same member, for example T_INPUT_OBJECT with 22. Keep
        // both arrays the same length and order.
        long[] tags = {1L, 2L, 3L, 4L, 5L, 22L, 23L};
        Type[] members = new Type[names.length];
        for (int i = 0; i < names.length; i++) {
            Set<Object> valueSpace = new LinkedHashSet<>();
            valueSpace.add(tags[i]);
            // Each member is a finite type holding exactly one long, so the union admits exactly
            // these seven values.
            members[i] = new BFiniteType("$anonType$" + names[i] + "$_0", names[i], valueSpace, 6);
        }
        return anyOf(members);
    }

    /** A union of the given member types, declared with the same members. */
    private static BUnionType anyOf(Type... members) {
        BUnionType union = new BUnionType("", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 6, false, 0L);
        union.setMemberTypes(members);
        // Both member lists are the same array instance.
        union.setOriginalMemberTypes(members);
        return union;
    }
}
