// Stand-in for the lang.value module: the Cloneable union: readonly values, xml, and lists, maps and tables of
// Cloneable.
package ballerina.lang_0046value._0.types.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.types.BTableType;

public class Cloneable {

    public static final BUnionType type = new BUnionType("Cloneable", ballerina.lang_0046value._0.$_init.$currentModule, 6, false, 1L);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private Cloneable() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BUnionType get() {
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
                Type[] members = new Type[]{PredefinedTypes.TYPE_READONLY, new BXmlType(anyOf(PredefinedTypes.TYPE_ELEMENT, PredefinedTypes.TYPE_COMMENT, PredefinedTypes.TYPE_PROCESSING_INSTRUCTION, PredefinedTypes.TYPE_TEXT), false), arrayOf(ballerina.lang_0046value._0.constants.type_ref_types.Cloneable.get()), mapOf(ballerina.lang_0046value._0.constants.type_ref_types.Cloneable.get()), new BTableType(mapOf(ballerina.lang_0046value._0.constants.type_ref_types.Cloneable.get()), false)};
                type.setMemberTypes(members);
                type.setOriginalMemberTypes(members);
                TypeInitializer.loadTypeAnnotations(Cloneable::loadAnnotations);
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
        BUnionType union = new BUnionType("", ballerina.lang_0046value._0.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(members);
        union.setOriginalMemberTypes(members);
        return union;
    }

    /** An open array of the given element type. */
    private static BArrayType arrayOf(Type element) {
        return new BArrayType(element, -1, false, 6);
    }

    /** A map of the given constraint type. */
    private static BMapType mapOf(Type constraint) {
        return new BMapType(constraint, false);
    }
}
