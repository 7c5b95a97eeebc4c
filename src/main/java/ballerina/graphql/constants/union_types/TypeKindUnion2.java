/*
 * Builds a union of eight single-value finite types labelled INPUT_OBJECT, INTERFACE, UNION, LIST,
 * NON_NULL, ENUM, OBJECT and SCALAR, each holding one string constant. get() creates the type
 * lazily under the global type-initializing lock, filling the member list and then the
 * original-member list from two helpers that build identical but separate finite types. Callers
 * share the one instance in the type field, which has members only after get() has run.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ScalarKindName;
import ballerina.graphql.constants.strings.NonNullKindName;
import ballerina.graphql.constants.strings.InputObjectKindName;
import ballerina.graphql.constants.strings.ListKindName;
import ballerina.graphql.constants.strings.EnumKindName;
import ballerina.graphql.constants.strings.InterfaceKindName;
import ballerina.graphql.constants.strings.UnionName;
import ballerina.graphql.constants.strings.ObjectLocation;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class TypeKindUnion2 {

    /**
     * Read without the lock on every get(); being volatile, it makes the member writes done before
     * it became true visible to any thread that reads true.
     */
    private static volatile boolean initialized = false;

    /**
     * Marks a build in progress; with the lock-holder check it tells the re-entering build thread
     * apart from other threads.
     */
    private static volatile boolean initializing = false;

    /**
     * The constructor arguments are passed as given; the member lists are set only inside get().
     */
    public static final BUnionType type =

    new BUnionType("__TypeKind", GraphqlModule.module, 6, false, 8589934625L);

    public static BUnionType get() {
        if (initialized)
            return type;

        // Example: thread A enters with both flags false, locks and sets initializing; thread B
        // now sees initializing true but does not hold the lock, so it waits at lock(), then finds
        // initialized true and returns the finished type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return type;

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = TypeKindUnion2.type;
                // Sized to the eight indexes 0 to 7 that createMemberTypes writes; adding a kind
                // needs a larger array here and in the original list, or the helper throws
                // ArrayIndexOutOfBoundsException.
                Type[] types = new Type[8];
                createMemberTypes(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[8];
                createOriginalMemberTypes(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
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
     * Each LinkedHashSet holds one constant, so each finite type has a single value; slot order
     * fixes member order, from INPUT_OBJECT first to SCALAR last.
     */
    static void createMemberTypes(Type[] types) {
        Set set = new LinkedHashSet<>();
        set.add(InputObjectKindName.value);
        types[0] = new BFiniteType("$anonType$INPUT_OBJECT$_0", "INPUT_OBJECT", set, 6);
        Set set1 = new LinkedHashSet<>();
        set1.add(InterfaceKindName.value);
        types[1] = new BFiniteType("$anonType$INTERFACE$_0", "INTERFACE", set1, 6);
        Set set2 = new LinkedHashSet<>();
        set2.add(UnionName.value);
        types[2] = new BFiniteType("$anonType$UNION$_0", "UNION", set2, 6);
        Set set3 = new LinkedHashSet<>();
        set3.add(ListKindName.value);
        types[3] = new BFiniteType("$anonType$LIST$_0", "LIST", set3, 6);
        Set set4 = new LinkedHashSet<>();
        set4.add(NonNullKindName.value);
        types[4] = new BFiniteType("$anonType$NON_NULL$_0", "NON_NULL", set4, 6);
        Set set5 = new LinkedHashSet<>();
        set5.add(EnumKindName.value);
        types[5] = new BFiniteType("$anonType$ENUM$_0", "ENUM", set5, 6);
        Set set6 = new LinkedHashSet<>();
        set6.add(ObjectLocation.value);
        types[6] = new BFiniteType("$anonType$OBJECT$_0", "OBJECT", set6, 6);
        Set set7 = new LinkedHashSet<>();
        set7.add(ScalarKindName.value);
        types[7] = new BFiniteType("$anonType$SCALAR$_0", "SCALAR", set7, 6);
    }

    /**
     * Must stay in step with createMemberTypes; it builds new objects with the same names and
     * values, so the original list shares no instances with the member list.
     */
    static void createOriginalMemberTypes(Type[] types) {
        Set set = new LinkedHashSet<>();
        set.add(InputObjectKindName.value);
        types[0] = new BFiniteType("$anonType$INPUT_OBJECT$_0", "INPUT_OBJECT", set, 6);
        Set set1 = new LinkedHashSet<>();
        set1.add(InterfaceKindName.value);
        types[1] = new BFiniteType("$anonType$INTERFACE$_0", "INTERFACE", set1, 6);
        Set set2 = new LinkedHashSet<>();
        set2.add(UnionName.value);
        types[2] = new BFiniteType("$anonType$UNION$_0", "UNION", set2, 6);
        Set set3 = new LinkedHashSet<>();
        set3.add(ListKindName.value);
        types[3] = new BFiniteType("$anonType$LIST$_0", "LIST", set3, 6);
        Set set4 = new LinkedHashSet<>();
        set4.add(NonNullKindName.value);
        types[4] = new BFiniteType("$anonType$NON_NULL$_0", "NON_NULL", set4, 6);
        Set set5 = new LinkedHashSet<>();
        set5.add(EnumKindName.value);
        types[5] = new BFiniteType("$anonType$ENUM$_0", "ENUM", set5, 6);
        Set set6 = new LinkedHashSet<>();
        set6.add(ObjectLocation.value);
        types[6] = new BFiniteType("$anonType$OBJECT$_0", "OBJECT", set6, 6);
        Set set7 = new LinkedHashSet<>();
        set7.add(ScalarKindName.value);
        types[7] = new BFiniteType("$anonType$SCALAR$_0", "SCALAR", set7, 6);
    }

    private TypeKindUnion2() {}
}
