/*
 * Lazily builds a four-member union of the predefined XML element, comment, processing-instruction
 * and text types, constructed with SecondModuleRef.SecondModuleRef as its module. get() follows
 * the same pattern as the other unions: a volatile fast path, a same-thread early return while
 * initializing, and a locked, rechecked block that fills both member arrays before loading type
 * annotations.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.SecondModuleRef;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class XmlNodeUnion {

    private XmlNodeUnion() {
    }

    public static final BUnionType type = new BUnionType("", SecondModuleRef.SecondModuleRef, 6, false, 0);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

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
                // Sized four to match the four indices each create method writes; a smaller array
                // would throw ArrayIndexOutOfBoundsException inside the lock, which the finally
                // below still releases.
                Type[] memberTypes = new Type[4];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[4];
                createMembersOriginal(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * All four members are PredefinedTypes constants, so no nested get() call runs while the lock
     * is held.
     */
    static void createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ELEMENT;
        types[1] = PredefinedTypes.TYPE_COMMENT;
        types[2] = PredefinedTypes.TYPE_PROCESSING_INSTRUCTION;
        types[3] = PredefinedTypes.TYPE_TEXT;
    }

    static void createMembersOriginal(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ELEMENT;
        types[1] = PredefinedTypes.TYPE_COMMENT;
        types[2] = PredefinedTypes.TYPE_PROCESSING_INSTRUCTION;
        types[3] = PredefinedTypes.TYPE_TEXT;
    }

}
