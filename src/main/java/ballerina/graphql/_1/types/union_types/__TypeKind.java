/*
 * Lazily assembles the __TypeKind union as eight single-value finite types: INPUT_OBJECT,
 * INTERFACE, UNION, LIST, NON_NULL, ENUM, OBJECT and SCALAR. The union shell is made at class
 * load. get() builds the member and original-member arrays under the global type-initializing
 * lock, and the annotation callback then sets initialized and clears initializing. Six of the
 * eight constant classes are the same ones __DirectiveLocation draws on; LIST and NON_NULL appear
 * only here.
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ScalarKindName;
import ballerina.graphql.constants.strings.NonNullKindName;
import ballerina.graphql.constants.strings.InputObjectKindName;
import ballerina.graphql.constants.strings.ListKindName;
import ballerina.graphql.constants.strings.EnumKindName;
import ballerina.graphql.constants.strings.InterfaceKindName;
import ballerina.graphql.constants.strings.UnionName;
import ballerina.graphql.constants.strings.ObjectLocation;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Union of the GraphQL type kind names.
 */
public class __TypeKind {
    private __TypeKind() {}

    /**
     * Set to true only by loadAnnotations; get() returns at once when it is true.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of a build until loadAnnotations clears it; together with lock ownership
     * it lets a same-thread re-entrant get() return early.
     */
    private static volatile boolean initializing = false;
    public static final BUnionType type;

    static {
        // Member types are not supplied here, so the field holds a union without members until
        // get() attaches them.
        type = new BUnionType("__TypeKind", GraphqlModule.module,
                6,
                false,
                8589934625L);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Other threads that see initializing set fall through to lock(), block until the building
     * thread unlocks, then recheck initialized.
     */
    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call while the members are being created gets the partially built type
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check under the lock: a thread that waited while another built the type
            // returns here instead of building again, provided the annotation callback has already
            // run.
            if (initialized) {
                return type;
            }
            initializing = true;
            // Eight slots, one for each index 0 to 7 that createMembers fills; changing the member
            // count means changing this size and the one for originalMembers together.
            Type[] members = new Type[8];
            createMembers(members);
            type.setMemberTypes(members);

            Type[] originalMembers = new Type[8];
            createOriginalMembers(originalMembers);
            type.setOriginalMemberTypes(originalMembers);

            TypeInitializer.loadTypeAnnotations(__TypeKind::loadAnnotations);
        } finally {
            // Released in finally so an exception from member creation or annotation loading does
            // not leave the global lock held for later callers waiting on it.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each member is a BFiniteType over a one-element LinkedHashSet holding one constant's value,
     * so each member stands for a single value.
     */
    static void createMembers(Type[] members) {
        Set<Object> $anonType$INPUT_OBJECT$_0_values = new LinkedHashSet<>();
        $anonType$INPUT_OBJECT$_0_values.add(InputObjectKindName.value);
        members[0] = new BFiniteType("$anonType$INPUT_OBJECT$_0", "INPUT_OBJECT", $anonType$INPUT_OBJECT$_0_values, 6);

        Set<Object> $anonType$INTERFACE$_0_values = new LinkedHashSet<>();
        $anonType$INTERFACE$_0_values.add(InterfaceKindName.value);
        members[1] = new BFiniteType("$anonType$INTERFACE$_0", "INTERFACE", $anonType$INTERFACE$_0_values, 6);

        Set<Object> $anonType$UNION$_0_values = new LinkedHashSet<>();
        $anonType$UNION$_0_values.add(UnionName.value);
        members[2] = new BFiniteType("$anonType$UNION$_0", "UNION", $anonType$UNION$_0_values, 6);

        Set<Object> $anonType$LIST$_0_values = new LinkedHashSet<>();
        $anonType$LIST$_0_values.add(ListKindName.value);
        members[3] = new BFiniteType("$anonType$LIST$_0", "LIST", $anonType$LIST$_0_values, 6);

        Set<Object> $anonType$NON_NULL$_0_values = new LinkedHashSet<>();
        $anonType$NON_NULL$_0_values.add(NonNullKindName.value);
        members[4] = new BFiniteType("$anonType$NON_NULL$_0", "NON_NULL", $anonType$NON_NULL$_0_values, 6);

        Set<Object> $anonType$ENUM$_0_values = new LinkedHashSet<>();
        $anonType$ENUM$_0_values.add(EnumKindName.value);
        members[5] = new BFiniteType("$anonType$ENUM$_0", "ENUM", $anonType$ENUM$_0_values, 6);

        Set<Object> $anonType$OBJECT$_0_values = new LinkedHashSet<>();
        $anonType$OBJECT$_0_values.add(ObjectLocation.value);
        // The OBJECT kind takes its value from ObjectLocation, the same constant class
        // __DirectiveLocation uses for its OBJECT member.
        members[6] = new BFiniteType("$anonType$OBJECT$_0", "OBJECT", $anonType$OBJECT$_0_values, 6);

        Set<Object> $anonType$SCALAR$_0_values = new LinkedHashSet<>();
        $anonType$SCALAR$_0_values.add(ScalarKindName.value);
        members[7] = new BFiniteType("$anonType$SCALAR$_0", "SCALAR", $anonType$SCALAR$_0_values, 6);

    }

    /**
     * Repeats createMembers in the same order but constructs new sets and BFiniteType objects, so
     * members and originalMembers have equal contents without sharing instances.
     */
    static void createOriginalMembers(Type[] originalMembers) {
        Set<Object> $anonType$INPUT_OBJECT$_0_values = new LinkedHashSet<>();
        $anonType$INPUT_OBJECT$_0_values.add(InputObjectKindName.value);
        originalMembers[0] = new BFiniteType("$anonType$INPUT_OBJECT$_0", "INPUT_OBJECT", $anonType$INPUT_OBJECT$_0_values, 6);

        Set<Object> $anonType$INTERFACE$_0_values = new LinkedHashSet<>();
        $anonType$INTERFACE$_0_values.add(InterfaceKindName.value);
        originalMembers[1] = new BFiniteType("$anonType$INTERFACE$_0", "INTERFACE", $anonType$INTERFACE$_0_values, 6);

        Set<Object> $anonType$UNION$_0_values = new LinkedHashSet<>();
        $anonType$UNION$_0_values.add(UnionName.value);
        originalMembers[2] = new BFiniteType("$anonType$UNION$_0", "UNION", $anonType$UNION$_0_values, 6);

        Set<Object> $anonType$LIST$_0_values = new LinkedHashSet<>();
        $anonType$LIST$_0_values.add(ListKindName.value);
        originalMembers[3] = new BFiniteType("$anonType$LIST$_0", "LIST", $anonType$LIST$_0_values, 6);

        Set<Object> $anonType$NON_NULL$_0_values = new LinkedHashSet<>();
        $anonType$NON_NULL$_0_values.add(NonNullKindName.value);
        originalMembers[4] = new BFiniteType("$anonType$NON_NULL$_0", "NON_NULL", $anonType$NON_NULL$_0_values, 6);

        Set<Object> $anonType$ENUM$_0_values = new LinkedHashSet<>();
        $anonType$ENUM$_0_values.add(EnumKindName.value);
        originalMembers[5] = new BFiniteType("$anonType$ENUM$_0", "ENUM", $anonType$ENUM$_0_values, 6);

        Set<Object> $anonType$OBJECT$_0_values = new LinkedHashSet<>();
        $anonType$OBJECT$_0_values.add(ObjectLocation.value);
        originalMembers[6] = new BFiniteType("$anonType$OBJECT$_0", "OBJECT", $anonType$OBJECT$_0_values, 6);

        Set<Object> $anonType$SCALAR$_0_values = new LinkedHashSet<>();
        $anonType$SCALAR$_0_values.add(ScalarKindName.value);
        originalMembers[7] = new BFiniteType("$anonType$SCALAR$_0", "SCALAR", $anonType$SCALAR$_0_values, 6);

    }
}
