/*
 * Lazily builds a two-member union of single-value finite types labelled UNION and INTERFACE, and
 * returns it from get(). The members' values are taken from the UnionName and InterfaceKindName
 * constants. The build fills the member list and the original member list under the global
 * type-initialization lock, loads type annotations, and only then sets the ready flag. The same
 * two constant classes also feed slots 4 and 5 of DirectiveLocationUnion, but each union builds
 * its own finite type objects.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.InterfaceKindName;
import ballerina.graphql.constants.strings.UnionName;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class TypeKindUnion {
    
    /**
     * Checked first without locking; true only once the complete build, annotations included, has
     * finished.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 32L);

    private TypeKindUnion() {}

    public static BUnionType get() {
        if (initialized) return type;
        // A thread already inside this build gets the unfinished union back, while a different
        // thread skips this exit and waits on the lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                
                // The size 2 must match the number of blocks in createMemberTypes, and the
                // original list below is kept the same length.
                Type[] memberTypes = new Type[2];
                TypeKindUnion.createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                TypeKindUnion.createOriginalMemberTypes(originalMemberTypes);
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

    static void createMemberTypes(Type[] memberTypes) {

        {
            Set<Object> constantTypeDir0 = new LinkedHashSet<>();
            // A one-value set, so this member admits only the UnionName value; the literal label
            // beside it does not come from that constant.
            constantTypeDir0.add(UnionName.value);
            var type0 = new BFiniteType("$anonType$UNION$_0", "UNION", constantTypeDir0, 6);
            memberTypes[0] = type0;
        }
        {
            Set<Object> constantTypeDir1 = new LinkedHashSet<>();
            constantTypeDir1.add(InterfaceKindName.value);
            var type1 = new BFiniteType("$anonType$INTERFACE$_0", "INTERFACE", constantTypeDir1, 6);
            memberTypes[1] = type1;
        }
    }

    /**
     * Mirrors createMemberTypes slot for slot with freshly constructed finite types, so the two
     * helpers must stay in step.
     */
    static void createOriginalMemberTypes(Type[] originalMemberTypes) {

        {
            Set<Object> originalMemberType_0 = new LinkedHashSet<>();
            originalMemberType_0.add(UnionName.value);
            var originalMemberType0 = new BFiniteType("$anonType$UNION$_0", "UNION", originalMemberType_0, 6);
            originalMemberTypes[0] = originalMemberType0;
        }
        {
            Set<Object> originalMemberType_1 = new LinkedHashSet<>();
            originalMemberType_1.add(InterfaceKindName.value);
            var originalMemberType1 = new BFiniteType("$anonType$INTERFACE$_0", "INTERFACE", originalMemberType_1, 6);
            originalMemberTypes[1] = originalMemberType1;
        }
    }
}
