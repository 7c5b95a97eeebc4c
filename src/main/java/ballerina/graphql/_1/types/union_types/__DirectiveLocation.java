/*
 * Lazily assembles the __DirectiveLocation union out of nineteen single-value finite types, each
 * holding the value of one string constant class. Besides location constants, the members include
 * the kind constants for INPUT_OBJECT, ENUM, UNION, INTERFACE, OBJECT and SCALAR and the
 * operation-type constants for SUBSCRIPTION, MUTATION and QUERY. The static block makes a union
 * with no members. get() fills its member and original-member arrays under the global
 * type-initializing lock and passes loadAnnotations to TypeInitializer, and only that callback
 * marks the type initialized. createMembers and createOriginalMembers must stay in step with the
 * array sizes in get().
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ArgumentDefinitionLocation;
import ballerina.graphql.constants.strings.EnumKindName;
import ballerina.graphql.constants.strings.EnumValueLocation;
import ballerina.graphql.constants.strings.FieldDefinitionLocation;
import ballerina.graphql.constants.strings.FieldLocation;
import ballerina.graphql.constants.strings.FragmentDefinitionLocation;
import ballerina.graphql.constants.strings.FragmentSpreadLocation;
import ballerina.graphql.constants.strings.InlineFragmentLocation;
import ballerina.graphql.constants.strings.InputFieldDefinitionLocation;
import ballerina.graphql.constants.strings.InputObjectKindName;
import ballerina.graphql.constants.strings.InterfaceKindName;
import ballerina.graphql.constants.strings.MutationOperationType;
import ballerina.graphql.constants.strings.ObjectLocation;
import ballerina.graphql.constants.strings.QueryOperationType;
import ballerina.graphql.constants.strings.ScalarKindName;
import ballerina.graphql.constants.strings.SchemaLocation;
import ballerina.graphql.constants.strings.SubscriptionOperationType;
import ballerina.graphql.constants.strings.UnionName;
import ballerina.graphql.constants.strings.VariableDefinitionLocation;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class __DirectiveLocation {
    /**
     * Holds only static state; the private constructor stops instances, so all access goes through
     * the type field and get().
     */
    private __DirectiveLocation() {}

    /**
     * Written only by loadAnnotations; once true, get() returns without touching the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * Raised in get() before members are built and lowered in loadAnnotations; a thread that holds
     * the global lock and sees it raised is in the middle of this build.
     */
    private static volatile boolean initializing = false;
    /**
     * Public and final, so callers can read it before get() has run; at that point it has its
     * name, module and flags but no member types from this class.
     */
    public static final BUnionType type;

    static {
        // The int and long arguments go straight to the BUnionType constructor; nothing in this
        // class reads them back.
        type = new BUnionType("__DirectiveLocation", GraphqlModule.module,
                6,
                false,
                8589934624L);
    }

    /**
     * Runs as the annotation callback: it passes the shared annotation data map and this union to
     * AnnotationUtils.processAnnotations and only afterwards writes the volatile initialized, so a
     * thread that reads initialized as true also sees the annotations already processed.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        // Cleared last; until then a get() from the thread holding the lock keeps taking the early
        // return for a build in progress.
        initializing = false;
    }

    /**
     * Fast path first, then the re-entrancy check, then the locked build; a call from another
     * thread during a build waits on lock() rather than seeing half-filled member lists.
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

        // Lock ownership is what separates a re-entrant call, which returned above, from a
        // concurrent one, which blocks here.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked because another thread may have finished the build while this one waited
            // for the lock.
            if (initialized) {
                return type;
            }
            // Set before any member is created so a call back into get() from the same thread
            // during creation returns the union instead of starting a second build.
            initializing = true;
            // Nineteen slots for indices 0 to 18; this size, the one for originalMembers and the
            // last index written in each create method must agree.
            Type[] members = new Type[19];
            createMembers(members);
            // Members are attached before original members and both before the annotation callback
            // is handed over, so annotation processing sees a union whose two member lists are
            // set.
            type.setMemberTypes(members);

            Type[] originalMembers = new Type[19];
            createOriginalMembers(originalMembers);
            type.setOriginalMemberTypes(originalMembers);

            // Whether the callback runs now or later is up to TypeInitializer; initialized and
            // initializing change only when it does.
            TypeInitializer.loadTypeAnnotations(__DirectiveLocation::loadAnnotations);
        } finally {
            // Unlocking in finally keeps an exception during creation from leaving the global lock
            // held against other type initializations.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Every member follows one pattern: a fresh LinkedHashSet with one constant's value, wrapped
     * in a BFiniteType whose label repeats the upper-case word in its name, stored at the next
     * index.
     */
    static void createMembers(Type[] members) {
        Set<Object> $anonType$INPUT_FIELD_DEFINITION$_0_values = new LinkedHashSet<>();
        $anonType$INPUT_FIELD_DEFINITION$_0_values.add(InputFieldDefinitionLocation.value);
        // Index 0, for example: name $anonType$INPUT_FIELD_DEFINITION$_0, label
        // INPUT_FIELD_DEFINITION, and a value set of size one taken from
        // InputFieldDefinitionLocation.
        members[0] = new BFiniteType("$anonType$INPUT_FIELD_DEFINITION$_0", "INPUT_FIELD_DEFINITION", $anonType$INPUT_FIELD_DEFINITION$_0_values, 6);

        Set<Object> $anonType$INPUT_OBJECT$_0_values = new LinkedHashSet<>();
        $anonType$INPUT_OBJECT$_0_values.add(InputObjectKindName.value);
        // Indices 1, 3, 4, 5, 8 and 9 reuse the kind constant classes that __TypeKind also draws
        // on, each here wrapped in a new BFiniteType object.
        members[1] = new BFiniteType("$anonType$INPUT_OBJECT$_0", "INPUT_OBJECT", $anonType$INPUT_OBJECT$_0_values, 6);

        Set<Object> $anonType$ENUM_VALUE$_0_values = new LinkedHashSet<>();
        $anonType$ENUM_VALUE$_0_values.add(EnumValueLocation.value);
        members[2] = new BFiniteType("$anonType$ENUM_VALUE$_0", "ENUM_VALUE", $anonType$ENUM_VALUE$_0_values, 6);

        Set<Object> $anonType$ENUM$_0_values = new LinkedHashSet<>();
        $anonType$ENUM$_0_values.add(EnumKindName.value);
        members[3] = new BFiniteType("$anonType$ENUM$_0", "ENUM", $anonType$ENUM$_0_values, 6);

        Set<Object> $anonType$UNION$_0_values = new LinkedHashSet<>();
        $anonType$UNION$_0_values.add(UnionName.value);
        members[4] = new BFiniteType("$anonType$UNION$_0", "UNION", $anonType$UNION$_0_values, 6);

        Set<Object> $anonType$INTERFACE$_0_values = new LinkedHashSet<>();
        $anonType$INTERFACE$_0_values.add(InterfaceKindName.value);
        members[5] = new BFiniteType("$anonType$INTERFACE$_0", "INTERFACE", $anonType$INTERFACE$_0_values, 6);

        Set<Object> $anonType$ARGUMENT_DEFINITION$_0_values = new LinkedHashSet<>();
        $anonType$ARGUMENT_DEFINITION$_0_values.add(ArgumentDefinitionLocation.value);
        members[6] = new BFiniteType("$anonType$ARGUMENT_DEFINITION$_0", "ARGUMENT_DEFINITION", $anonType$ARGUMENT_DEFINITION$_0_values, 6);

        Set<Object> $anonType$FIELD_DEFINITION$_0_values = new LinkedHashSet<>();
        $anonType$FIELD_DEFINITION$_0_values.add(FieldDefinitionLocation.value);
        members[7] = new BFiniteType("$anonType$FIELD_DEFINITION$_0", "FIELD_DEFINITION", $anonType$FIELD_DEFINITION$_0_values, 6);

        Set<Object> $anonType$OBJECT$_0_values = new LinkedHashSet<>();
        $anonType$OBJECT$_0_values.add(ObjectLocation.value);
        members[8] = new BFiniteType("$anonType$OBJECT$_0", "OBJECT", $anonType$OBJECT$_0_values, 6);

        Set<Object> $anonType$SCALAR$_0_values = new LinkedHashSet<>();
        $anonType$SCALAR$_0_values.add(ScalarKindName.value);
        members[9] = new BFiniteType("$anonType$SCALAR$_0", "SCALAR", $anonType$SCALAR$_0_values, 6);

        Set<Object> $anonType$SCHEMA$_0_values = new LinkedHashSet<>();
        $anonType$SCHEMA$_0_values.add(SchemaLocation.value);
        // Indices 10 to 15 hold the schema, variable-definition, inline-fragment, fragment-spread,
        // fragment-definition and field constants, in that order.
        members[10] = new BFiniteType("$anonType$SCHEMA$_0", "SCHEMA", $anonType$SCHEMA$_0_values, 6);

        Set<Object> $anonType$VARIABLE_DEFINITION$_0_values = new LinkedHashSet<>();
        $anonType$VARIABLE_DEFINITION$_0_values.add(VariableDefinitionLocation.value);
        members[11] = new BFiniteType("$anonType$VARIABLE_DEFINITION$_0", "VARIABLE_DEFINITION", $anonType$VARIABLE_DEFINITION$_0_values, 6);

        Set<Object> $anonType$INLINE_FRAGMENT$_0_values = new LinkedHashSet<>();
        $anonType$INLINE_FRAGMENT$_0_values.add(InlineFragmentLocation.value);
        members[12] = new BFiniteType("$anonType$INLINE_FRAGMENT$_0", "INLINE_FRAGMENT", $anonType$INLINE_FRAGMENT$_0_values, 6);

        Set<Object> $anonType$FRAGMENT_SPREAD$_0_values = new LinkedHashSet<>();
        $anonType$FRAGMENT_SPREAD$_0_values.add(FragmentSpreadLocation.value);
        members[13] = new BFiniteType("$anonType$FRAGMENT_SPREAD$_0", "FRAGMENT_SPREAD", $anonType$FRAGMENT_SPREAD$_0_values, 6);

        Set<Object> $anonType$FRAGMENT_DEFINITION$_0_values = new LinkedHashSet<>();
        $anonType$FRAGMENT_DEFINITION$_0_values.add(FragmentDefinitionLocation.value);
        members[14] = new BFiniteType("$anonType$FRAGMENT_DEFINITION$_0", "FRAGMENT_DEFINITION", $anonType$FRAGMENT_DEFINITION$_0_values, 6);

        Set<Object> $anonType$FIELD$_0_values = new LinkedHashSet<>();
        $anonType$FIELD$_0_values.add(FieldLocation.value);
        members[15] = new BFiniteType("$anonType$FIELD$_0", "FIELD", $anonType$FIELD$_0_values, 6);

        Set<Object> $anonType$SUBSCRIPTION$_0_values = new LinkedHashSet<>();
        $anonType$SUBSCRIPTION$_0_values.add(SubscriptionOperationType.value);
        // Indices 16 to 18 draw on the operation-type constants SUBSCRIPTION, MUTATION and QUERY
        // rather than location constants.
        members[16] = new BFiniteType("$anonType$SUBSCRIPTION$_0", "SUBSCRIPTION", $anonType$SUBSCRIPTION$_0_values, 6);

        Set<Object> $anonType$MUTATION$_0_values = new LinkedHashSet<>();
        $anonType$MUTATION$_0_values.add(MutationOperationType.value);
        members[17] = new BFiniteType("$anonType$MUTATION$_0", "MUTATION", $anonType$MUTATION$_0_values, 6);

        Set<Object> $anonType$QUERY$_0_values = new LinkedHashSet<>();
        $anonType$QUERY$_0_values.add(QueryOperationType.value);
        // QUERY at index 18 is the last slot; a twentieth member would need both arrays in get()
        // grown to 20.
        members[18] = new BFiniteType("$anonType$QUERY$_0", "QUERY", $anonType$QUERY$_0_values, 6);
    }

    /**
     * Same nineteen constants in the same index order as createMembers, but every set and
     * BFiniteType is built anew, so the two lists are equal in content and share no instances.
     */
    static void createOriginalMembers(Type[] originalMembers) {
        Set<Object> $anonType$INPUT_FIELD_DEFINITION$_0_values = new LinkedHashSet<>();
        $anonType$INPUT_FIELD_DEFINITION$_0_values.add(InputFieldDefinitionLocation.value);
        // An edit to any index here has to be repeated at the same index in createMembers to keep
        // the member and original-member lists identical.
        originalMembers[0] = new BFiniteType("$anonType$INPUT_FIELD_DEFINITION$_0", "INPUT_FIELD_DEFINITION", $anonType$INPUT_FIELD_DEFINITION$_0_values, 6);

        Set<Object> $anonType$INPUT_OBJECT$_0_values = new LinkedHashSet<>();
        $anonType$INPUT_OBJECT$_0_values.add(InputObjectKindName.value);
        originalMembers[1] = new BFiniteType("$anonType$INPUT_OBJECT$_0", "INPUT_OBJECT", $anonType$INPUT_OBJECT$_0_values, 6);

        Set<Object> $anonType$ENUM_VALUE$_0_values = new LinkedHashSet<>();
        $anonType$ENUM_VALUE$_0_values.add(EnumValueLocation.value);
        originalMembers[2] = new BFiniteType("$anonType$ENUM_VALUE$_0", "ENUM_VALUE", $anonType$ENUM_VALUE$_0_values, 6);

        Set<Object> $anonType$ENUM$_0_values = new LinkedHashSet<>();
        $anonType$ENUM$_0_values.add(EnumKindName.value);
        originalMembers[3] = new BFiniteType("$anonType$ENUM$_0", "ENUM", $anonType$ENUM$_0_values, 6);

        Set<Object> $anonType$UNION$_0_values = new LinkedHashSet<>();
        $anonType$UNION$_0_values.add(UnionName.value);
        originalMembers[4] = new BFiniteType("$anonType$UNION$_0", "UNION", $anonType$UNION$_0_values, 6);

        Set<Object> $anonType$INTERFACE$_0_values = new LinkedHashSet<>();
        $anonType$INTERFACE$_0_values.add(InterfaceKindName.value);
        originalMembers[5] = new BFiniteType("$anonType$INTERFACE$_0", "INTERFACE", $anonType$INTERFACE$_0_values, 6);

        Set<Object> $anonType$ARGUMENT_DEFINITION$_0_values = new LinkedHashSet<>();
        $anonType$ARGUMENT_DEFINITION$_0_values.add(ArgumentDefinitionLocation.value);
        originalMembers[6] = new BFiniteType("$anonType$ARGUMENT_DEFINITION$_0", "ARGUMENT_DEFINITION", $anonType$ARGUMENT_DEFINITION$_0_values, 6);

        Set<Object> $anonType$FIELD_DEFINITION$_0_values = new LinkedHashSet<>();
        $anonType$FIELD_DEFINITION$_0_values.add(FieldDefinitionLocation.value);
        originalMembers[7] = new BFiniteType("$anonType$FIELD_DEFINITION$_0", "FIELD_DEFINITION", $anonType$FIELD_DEFINITION$_0_values, 6);

        Set<Object> $anonType$OBJECT$_0_values = new LinkedHashSet<>();
        $anonType$OBJECT$_0_values.add(ObjectLocation.value);
        originalMembers[8] = new BFiniteType("$anonType$OBJECT$_0", "OBJECT", $anonType$OBJECT$_0_values, 6);

        Set<Object> $anonType$SCALAR$_0_values = new LinkedHashSet<>();
        $anonType$SCALAR$_0_values.add(ScalarKindName.value);
        originalMembers[9] = new BFiniteType("$anonType$SCALAR$_0", "SCALAR", $anonType$SCALAR$_0_values, 6);

        Set<Object> $anonType$SCHEMA$_0_values = new LinkedHashSet<>();
        $anonType$SCHEMA$_0_values.add(SchemaLocation.value);
        originalMembers[10] = new BFiniteType("$anonType$SCHEMA$_0", "SCHEMA", $anonType$SCHEMA$_0_values, 6);

        Set<Object> $anonType$VARIABLE_DEFINITION$_0_values = new LinkedHashSet<>();
        $anonType$VARIABLE_DEFINITION$_0_values.add(VariableDefinitionLocation.value);
        originalMembers[11] = new BFiniteType("$anonType$VARIABLE_DEFINITION$_0", "VARIABLE_DEFINITION", $anonType$VARIABLE_DEFINITION$_0_values, 6);

        Set<Object> $anonType$INLINE_FRAGMENT$_0_values = new LinkedHashSet<>();
        $anonType$INLINE_FRAGMENT$_0_values.add(InlineFragmentLocation.value);
        originalMembers[12] = new BFiniteType("$anonType$INLINE_FRAGMENT$_0", "INLINE_FRAGMENT", $anonType$INLINE_FRAGMENT$_0_values, 6);

        // As in createMembers, indices 12 to 14 hold the inline-fragment, fragment-spread and
        // fragment-definition constants in that order.
        Set<Object> $anonType$FRAGMENT_SPREAD$_0_values = new LinkedHashSet<>();
        $anonType$FRAGMENT_SPREAD$_0_values.add(FragmentSpreadLocation.value);
        originalMembers[13] = new BFiniteType("$anonType$FRAGMENT_SPREAD$_0", "FRAGMENT_SPREAD", $anonType$FRAGMENT_SPREAD$_0_values, 6);

        Set<Object> $anonType$FRAGMENT_DEFINITION$_0_values = new LinkedHashSet<>();
        $anonType$FRAGMENT_DEFINITION$_0_values.add(FragmentDefinitionLocation.value);
        originalMembers[14] = new BFiniteType("$anonType$FRAGMENT_DEFINITION$_0", "FRAGMENT_DEFINITION", $anonType$FRAGMENT_DEFINITION$_0_values, 6);

        Set<Object> $anonType$FIELD$_0_values = new LinkedHashSet<>();
        $anonType$FIELD$_0_values.add(FieldLocation.value);
        originalMembers[15] = new BFiniteType("$anonType$FIELD$_0", "FIELD", $anonType$FIELD$_0_values, 6);

        Set<Object> $anonType$SUBSCRIPTION$_0_values = new LinkedHashSet<>();
        $anonType$SUBSCRIPTION$_0_values.add(SubscriptionOperationType.value);
        originalMembers[16] = new BFiniteType("$anonType$SUBSCRIPTION$_0", "SUBSCRIPTION", $anonType$SUBSCRIPTION$_0_values, 6);

        Set<Object> $anonType$MUTATION$_0_values = new LinkedHashSet<>();
        $anonType$MUTATION$_0_values.add(MutationOperationType.value);
        originalMembers[17] = new BFiniteType("$anonType$MUTATION$_0", "MUTATION", $anonType$MUTATION$_0_values, 6);

        Set<Object> $anonType$QUERY$_0_values = new LinkedHashSet<>();
        $anonType$QUERY$_0_values.add(QueryOperationType.value);
        // Index 18 fills the last of the nineteen slots allocated for originalMembers in get().
        originalMembers[18] = new BFiniteType("$anonType$QUERY$_0", "QUERY", $anonType$QUERY$_0_values, 6);

    }
}
