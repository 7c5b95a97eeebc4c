/*
 * Lazily builds the union type named __DirectiveLocation, whose nineteen members are single-value
 * finite types, each wrapping the value of one constant class from the strings package. get()
 * builds two arrays of nineteen entries, one through createMemberTypes and one through
 * createOriginalMemberTypes. It hands both arrays to the shared union instance, loads type
 * annotations and only then marks the instance ready. The whole build runs under the runtime's
 * global type-initialization lock, and the two flags let a re-entry on the same thread return
 * early. Each helper constructs its own finite type objects, so the two arrays hold equal but
 * separate instances.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ScalarKindName;
import ballerina.graphql.constants.strings.InputObjectKindName;
import ballerina.graphql.constants.strings.EnumKindName;
import ballerina.graphql.constants.strings.InterfaceKindName;
import ballerina.graphql.constants.strings.UnionName;
import ballerina.graphql.constants.strings.InputFieldDefinitionLocation;
import ballerina.graphql.constants.strings.EnumValueLocation;
import ballerina.graphql.constants.strings.ArgumentDefinitionLocation;
import ballerina.graphql.constants.strings.FieldDefinitionLocation;
import ballerina.graphql.constants.strings.ObjectLocation;
import ballerina.graphql.constants.strings.SchemaLocation;
import ballerina.graphql.constants.strings.VariableDefinitionLocation;
import ballerina.graphql.constants.strings.InlineFragmentLocation;
import ballerina.graphql.constants.strings.FragmentSpreadLocation;
import ballerina.graphql.constants.strings.FragmentDefinitionLocation;
import ballerina.graphql.constants.strings.FieldLocation;
import ballerina.graphql.constants.strings.SubscriptionOperationType;
import ballerina.graphql.constants.strings.MutationOperationType;
import ballerina.graphql.constants.strings.QueryOperationType;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class DirectiveLocationUnion {
    
    /**
     * Volatile so the unlocked check at the top of get() sees the write made at the end of a build
     * on another thread.
     */
    private static volatile boolean initialized = false;
    /**
     * True only while a build is under way; together with the lock-ownership check it tells a
     * recursive call apart from a competing thread.
     */
    private static volatile boolean initializing = false;

    /**
     * Created with no members when the class loads; code that reads this field directly instead of
     * calling get() can see it before its member lists are set.
     */
    public static final BUnionType type = new BUnionType("__DirectiveLocation", GraphqlModule.module, 6, false, 8589934624L);

    private DirectiveLocationUnion() {}

    public static BUnionType get() {
        if (initialized) return type;
        // Only the thread that owns the lock and is mid-build takes this exit; other threads fall
        // through and block on lock() until the build ends.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited on the lock finds the flag already set here and skips
            // rebuilding.
            if (!initialized) {
                initializing = true;
                
                // The size 19 must equal the number of blocks in createMemberTypes: an extra block
                // would throw ArrayIndexOutOfBoundsException, and a missing one would leave a null
                // member.
                Type[] memberTypes = new Type[19];
                DirectiveLocationUnion.createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                // The same count applies to the original members; both lists are kept the same
                // length and in the same order.
                Type[] originalMemberTypes = new Type[19];
                DirectiveLocationUnion.createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                
                // Runs before initialized is set, so other threads keep waiting on the lock until
                // annotations are loaded.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // If anything above throws, this line and the one before it are skipped: the type
                // stays unready and the finally block still frees the lock.
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Fills slots 0 to 18 in a fixed order, with the three operation types last at 16, 17 and 18.
     * Each block makes a one-element set holding a constant's value and wraps it in a BFiniteType.
     * The first name argument carries the anonymous-type prefix and the second is the bare label.
     */
    static void createMemberTypes(Type[] memberTypes) {

        {
            // A finite type's value space is this set; with one element, the member admits exactly
            // that one value.
            Set<Object> constantTypeDir0 = new LinkedHashSet<>();
            constantTypeDir0.add(InputFieldDefinitionLocation.value);
            // The label is written here as a literal, while the stored value comes from
            // InputFieldDefinitionLocation, so changing one does not change the other.
            var type0 = new BFiniteType("$anonType$INPUT_FIELD_DEFINITION$_0", "INPUT_FIELD_DEFINITION", constantTypeDir0, 6);
            memberTypes[0] = type0;
        }
        {
            Set<Object> constantTypeDir1 = new LinkedHashSet<>();
            constantTypeDir1.add(InputObjectKindName.value);
            // The value here comes from InputObjectKindName, a kind-name constant rather than a
            // location constant. Kind-name classes also feed ENUM at slot 3, INTERFACE at slot 5
            // and SCALAR at slot 9, and UnionName feeds slot 4.
            var type1 = new BFiniteType("$anonType$INPUT_OBJECT$_0", "INPUT_OBJECT", constantTypeDir1, 6);
            memberTypes[1] = type1;
        }
        {
            Set<Object> constantTypeDir2 = new LinkedHashSet<>();
            constantTypeDir2.add(EnumValueLocation.value);
            var type2 = new BFiniteType("$anonType$ENUM_VALUE$_0", "ENUM_VALUE", constantTypeDir2, 6);
            memberTypes[2] = type2;
        }
        {
            Set<Object> constantTypeDir3 = new LinkedHashSet<>();
            constantTypeDir3.add(EnumKindName.value);
            var type3 = new BFiniteType("$anonType$ENUM$_0", "ENUM", constantTypeDir3, 6);
            memberTypes[3] = type3;
        }
        {
            Set<Object> constantTypeDir4 = new LinkedHashSet<>();
            constantTypeDir4.add(UnionName.value);
            // UnionName and InterfaceKindName also supply the two members of TypeKindUnion, which
            // builds its own separate finite types from them.
            var type4 = new BFiniteType("$anonType$UNION$_0", "UNION", constantTypeDir4, 6);
            memberTypes[4] = type4;
        }
        {
            Set<Object> constantTypeDir5 = new LinkedHashSet<>();
            constantTypeDir5.add(InterfaceKindName.value);
            var type5 = new BFiniteType("$anonType$INTERFACE$_0", "INTERFACE", constantTypeDir5, 6);
            memberTypes[5] = type5;
        }
        {
            Set<Object> constantTypeDir6 = new LinkedHashSet<>();
            constantTypeDir6.add(ArgumentDefinitionLocation.value);
            var type6 = new BFiniteType("$anonType$ARGUMENT_DEFINITION$_0", "ARGUMENT_DEFINITION", constantTypeDir6, 6);
            memberTypes[6] = type6;
        }
        {
            Set<Object> constantTypeDir7 = new LinkedHashSet<>();
            constantTypeDir7.add(FieldDefinitionLocation.value);
            var type7 = new BFiniteType("$anonType$FIELD_DEFINITION$_0", "FIELD_DEFINITION", constantTypeDir7, 6);
            memberTypes[7] = type7;
        }
        {
            Set<Object> constantTypeDir8 = new LinkedHashSet<>();
            constantTypeDir8.add(ObjectLocation.value);
            var type8 = new BFiniteType("$anonType$OBJECT$_0", "OBJECT", constantTypeDir8, 6);
            memberTypes[8] = type8;
        }
        {
            Set<Object> constantTypeDir9 = new LinkedHashSet<>();
            constantTypeDir9.add(ScalarKindName.value);
            var type9 = new BFiniteType("$anonType$SCALAR$_0", "SCALAR", constantTypeDir9, 6);
            memberTypes[9] = type9;
        }
        {
            Set<Object> constantTypeDir10 = new LinkedHashSet<>();
            constantTypeDir10.add(SchemaLocation.value);
            var type10 = new BFiniteType("$anonType$SCHEMA$_0", "SCHEMA", constantTypeDir10, 6);
            memberTypes[10] = type10;
        }
        {
            Set<Object> constantTypeDir11 = new LinkedHashSet<>();
            constantTypeDir11.add(VariableDefinitionLocation.value);
            var type11 = new BFiniteType("$anonType$VARIABLE_DEFINITION$_0", "VARIABLE_DEFINITION", constantTypeDir11, 6);
            memberTypes[11] = type11;
        }
        {
            Set<Object> constantTypeDir12 = new LinkedHashSet<>();
            constantTypeDir12.add(InlineFragmentLocation.value);
            var type12 = new BFiniteType("$anonType$INLINE_FRAGMENT$_0", "INLINE_FRAGMENT", constantTypeDir12, 6);
            memberTypes[12] = type12;
        }
        {
            Set<Object> constantTypeDir13 = new LinkedHashSet<>();
            constantTypeDir13.add(FragmentSpreadLocation.value);
            var type13 = new BFiniteType("$anonType$FRAGMENT_SPREAD$_0", "FRAGMENT_SPREAD", constantTypeDir13, 6);
            memberTypes[13] = type13;
        }
        {
            Set<Object> constantTypeDir14 = new LinkedHashSet<>();
            constantTypeDir14.add(FragmentDefinitionLocation.value);
            var type14 = new BFiniteType("$anonType$FRAGMENT_DEFINITION$_0", "FRAGMENT_DEFINITION", constantTypeDir14, 6);
            memberTypes[14] = type14;
        }
        {
            Set<Object> constantTypeDir15 = new LinkedHashSet<>();
            constantTypeDir15.add(FieldLocation.value);
            var type15 = new BFiniteType("$anonType$FIELD$_0", "FIELD", constantTypeDir15, 6);
            memberTypes[15] = type15;
        }
        {
            Set<Object> constantTypeDir16 = new LinkedHashSet<>();
            constantTypeDir16.add(SubscriptionOperationType.value);
            // Slots 16 to 18 take their values from the operation-type constants rather than from
            // location constants.
            var type16 = new BFiniteType("$anonType$SUBSCRIPTION$_0", "SUBSCRIPTION", constantTypeDir16, 6);
            memberTypes[16] = type16;
        }
        {
            Set<Object> constantTypeDir17 = new LinkedHashSet<>();
            constantTypeDir17.add(MutationOperationType.value);
            var type17 = new BFiniteType("$anonType$MUTATION$_0", "MUTATION", constantTypeDir17, 6);
            memberTypes[17] = type17;
        }
        {
            Set<Object> constantTypeDir18 = new LinkedHashSet<>();
            constantTypeDir18.add(QueryOperationType.value);
            var type18 = new BFiniteType("$anonType$QUERY$_0", "QUERY", constantTypeDir18, 6);
            memberTypes[18] = type18;
        }
    }

    /**
     * Rebuilds the same nineteen finite types as fresh objects, in the same slot order and with
     * the same names, labels and flag argument as createMemberTypes. A change to one list needs
     * the matching change in the other, or the two lists fall out of step.
     */
    static void createOriginalMemberTypes(Type[] originalMemberTypes) {

        {
            Set<Object> originalMemberType_0 = new LinkedHashSet<>();
            originalMemberType_0.add(InputFieldDefinitionLocation.value);
            // Equal in content to memberTypes[0] but a distinct object, since it is constructed
            // anew here.
            var originalMemberType0 = new BFiniteType("$anonType$INPUT_FIELD_DEFINITION$_0", "INPUT_FIELD_DEFINITION", originalMemberType_0, 6);
            originalMemberTypes[0] = originalMemberType0;
        }
        {
            Set<Object> originalMemberType_1 = new LinkedHashSet<>();
            originalMemberType_1.add(InputObjectKindName.value);
            var originalMemberType1 = new BFiniteType("$anonType$INPUT_OBJECT$_0", "INPUT_OBJECT", originalMemberType_1, 6);
            originalMemberTypes[1] = originalMemberType1;
        }
        {
            Set<Object> originalMemberType_2 = new LinkedHashSet<>();
            originalMemberType_2.add(EnumValueLocation.value);
            var originalMemberType2 = new BFiniteType("$anonType$ENUM_VALUE$_0", "ENUM_VALUE", originalMemberType_2, 6);
            originalMemberTypes[2] = originalMemberType2;
        }
        {
            Set<Object> originalMemberType_3 = new LinkedHashSet<>();
            originalMemberType_3.add(EnumKindName.value);
            var originalMemberType3 = new BFiniteType("$anonType$ENUM$_0", "ENUM", originalMemberType_3, 6);
            originalMemberTypes[3] = originalMemberType3;
        }
        {
            Set<Object> originalMemberType_4 = new LinkedHashSet<>();
            originalMemberType_4.add(UnionName.value);
            var originalMemberType4 = new BFiniteType("$anonType$UNION$_0", "UNION", originalMemberType_4, 6);
            originalMemberTypes[4] = originalMemberType4;
        }
        {
            Set<Object> originalMemberType_5 = new LinkedHashSet<>();
            originalMemberType_5.add(InterfaceKindName.value);
            var originalMemberType5 = new BFiniteType("$anonType$INTERFACE$_0", "INTERFACE", originalMemberType_5, 6);
            originalMemberTypes[5] = originalMemberType5;
        }
        {
            Set<Object> originalMemberType_6 = new LinkedHashSet<>();
            originalMemberType_6.add(ArgumentDefinitionLocation.value);
            var originalMemberType6 = new BFiniteType("$anonType$ARGUMENT_DEFINITION$_0", "ARGUMENT_DEFINITION", originalMemberType_6, 6);
            originalMemberTypes[6] = originalMemberType6;
        }
        {
            Set<Object> originalMemberType_7 = new LinkedHashSet<>();
            originalMemberType_7.add(FieldDefinitionLocation.value);
            var originalMemberType7 = new BFiniteType("$anonType$FIELD_DEFINITION$_0", "FIELD_DEFINITION", originalMemberType_7, 6);
            originalMemberTypes[7] = originalMemberType7;
        }
        {
            Set<Object> originalMemberType_8 = new LinkedHashSet<>();
            originalMemberType_8.add(ObjectLocation.value);
            var originalMemberType8 = new BFiniteType("$anonType$OBJECT$_0", "OBJECT", originalMemberType_8, 6);
            originalMemberTypes[8] = originalMemberType8;
        }
        {
            Set<Object> originalMemberType_9 = new LinkedHashSet<>();
            originalMemberType_9.add(ScalarKindName.value);
            var originalMemberType9 = new BFiniteType("$anonType$SCALAR$_0", "SCALAR", originalMemberType_9, 6);
            originalMemberTypes[9] = originalMemberType9;
        }
        {
            Set<Object> originalMemberType_10 = new LinkedHashSet<>();
            originalMemberType_10.add(SchemaLocation.value);
            var originalMemberType10 = new BFiniteType("$anonType$SCHEMA$_0", "SCHEMA", originalMemberType_10, 6);
            originalMemberTypes[10] = originalMemberType10;
        }
        {
            Set<Object> originalMemberType_11 = new LinkedHashSet<>();
            originalMemberType_11.add(VariableDefinitionLocation.value);
            var originalMemberType11 = new BFiniteType("$anonType$VARIABLE_DEFINITION$_0", "VARIABLE_DEFINITION", originalMemberType_11, 6);
            originalMemberTypes[11] = originalMemberType11;
        }
        {
            Set<Object> originalMemberType_12 = new LinkedHashSet<>();
            originalMemberType_12.add(InlineFragmentLocation.value);
            var originalMemberType12 = new BFiniteType("$anonType$INLINE_FRAGMENT$_0", "INLINE_FRAGMENT", originalMemberType_12, 6);
            originalMemberTypes[12] = originalMemberType12;
        }
        {
            Set<Object> originalMemberType_13 = new LinkedHashSet<>();
            originalMemberType_13.add(FragmentSpreadLocation.value);
            var originalMemberType13 = new BFiniteType("$anonType$FRAGMENT_SPREAD$_0", "FRAGMENT_SPREAD", originalMemberType_13, 6);
            originalMemberTypes[13] = originalMemberType13;
        }
        {
            Set<Object> originalMemberType_14 = new LinkedHashSet<>();
            originalMemberType_14.add(FragmentDefinitionLocation.value);
            var originalMemberType14 = new BFiniteType("$anonType$FRAGMENT_DEFINITION$_0", "FRAGMENT_DEFINITION", originalMemberType_14, 6);
            originalMemberTypes[14] = originalMemberType14;
        }
        {
            Set<Object> originalMemberType_15 = new LinkedHashSet<>();
            originalMemberType_15.add(FieldLocation.value);
            var originalMemberType15 = new BFiniteType("$anonType$FIELD$_0", "FIELD", originalMemberType_15, 6);
            originalMemberTypes[15] = originalMemberType15;
        }
        {
            Set<Object> originalMemberType_16 = new LinkedHashSet<>();
            originalMemberType_16.add(SubscriptionOperationType.value);
            var originalMemberType16 = new BFiniteType("$anonType$SUBSCRIPTION$_0", "SUBSCRIPTION", originalMemberType_16, 6);
            originalMemberTypes[16] = originalMemberType16;
        }
        {
            Set<Object> originalMemberType_17 = new LinkedHashSet<>();
            originalMemberType_17.add(MutationOperationType.value);
            var originalMemberType17 = new BFiniteType("$anonType$MUTATION$_0", "MUTATION", originalMemberType_17, 6);
            originalMemberTypes[17] = originalMemberType17;
        }
        {
            Set<Object> originalMemberType_18 = new LinkedHashSet<>();
            originalMemberType_18.add(QueryOperationType.value);
            var originalMemberType18 = new BFiniteType("$anonType$QUERY$_0", "QUERY", originalMemberType_18, 6);
            // Last slot; once index 18 is filled, the array of 19 has no null entries.
            originalMemberTypes[18] = originalMemberType18;
        }
    }
}
