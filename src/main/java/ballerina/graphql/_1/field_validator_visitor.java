package ballerina.graphql._1;

import ballerina.graphql._1.types.record_types.__Field;
import ballerina.graphql._1.types.record_types.__InputValue;
import ballerina.graphql._1.types.record_types.__Type;
import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql.constants.array_types.IntrospectionFieldArray;
import ballerina.graphql.constants.strings.ArgsKey;
import ballerina.graphql.constants.strings.NameKey;
import ballerina.graphql.constants.strings.TypeNameFieldName;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Functions of the module file field_validator_visitor: lookups in the schema's type, field and input
 * value records, the pseudo field that stands for an operation's root type, and the defaults of
 * FieldValidatorVisitor's defaultable parameters (all nil).
 */
public class field_validator_visitor {

    private static final BString KIND = StringUtils.fromString("kind");
    private static final BString OF_TYPE = StringUtils.fromString("ofType");
    private static final BString FIELDS = StringUtils.fromString("fields");
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString DEFAULT_VALUE = StringUtils.fromString("defaultValue");

    private field_validator_visitor() {
    }

    /** A __Field record with the name, type and arguments. */
    public static MapValueImpl createField(Strand $strand, BString fieldName, MapValueImpl fieldType, ArrayValue args) {
        return (MapValueImpl) new TypedescValueImpl(__Field.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(NameKey.value, fieldName),
                new MappingInitialValueEntry.KeyValueEntry(TYPE, fieldType),
                new MappingInitialValueEntry.KeyValueEntry(ArgsKey.value, args)});
    }

    /**
     * A new empty input value list is made on every call, so fields built with this default never
     * share one args array.
     */
    public static ArrayValue $createField_args(Strand $strand, BString fieldName, MapValueImpl fieldType) {
        return new ArrayValueImpl(InputValueListArray.arrayType, new BListInitialValueEntry[0]);
    }

    /**
     * The field that stands for the operation's root type (Query, Mutation or Subscription), or nil
     * when the schema has no such type: then the error goes to errors and the operation is recorded
     * as not configured.
     */
    public static Object createSchemaFieldFromOperation(Strand $strand, ArrayValue typeArray, BObject operationNode,
                                                        ArrayValue errors, BObject nodeModifierContext) {
        // The kind is read once and used both for the root type name and for the wording of the
        // error.
        Object kind = operationNode.call($strand, "getKind");
        BString typeName = getOperationTypeNameFromOperationType($strand, kind);
        Object rootType = getTypeFromTypeArray($strand, typeArray, typeName);
        if (rootType == null) {
            // Any kind other than mutation or subscription counts as a query, matching the Query
            // default in getOperationTypeNameFromOperationType.
            String operations = "mutation".equals(str(kind)) ? "mutations"
                    : "subscription".equals(str(kind)) ? "subscriptions" : "queries";
            // Callers only see nil, so the error and the non-configured record must both be made
            // before returning.
            errors.append(common_utils.getErrorDetailRecord($strand,
                    StringUtils.fromString("Schema is not configured for " + operations + "."),
                    operationNode.call($strand, "getLocation")));
            nodeModifierContext.call($strand, "addNonConfiguredOperation", operationNode);
            return null;
        }
        // The root field is given no arguments.
        return createField($strand, typeName, (MapValueImpl) rootType,
                $createField_args($strand, typeName, (MapValueImpl) rootType));
    }

    /** The root type name of an operation type: query -> Query, mutation -> Mutation, subscription -> Subscription. */
    public static BString getOperationTypeNameFromOperationType(Strand $strand, Object rootOperationType) {
        // str turns nil into "", so a nil kind falls to the default and maps to Query.
        switch (str(rootOperationType)) {
            case "mutation":
                return StringUtils.fromString("Mutation");
            case "subscription":
                return StringUtils.fromString("Subscription");
            default:
                return StringUtils.fromString("Query");
        }
    }

    /**
     * The schema field that fieldNode selects on parentType (the meta field __typename, of type
     * String!, on any type), or nil when parentType has no such field.
     */
    public static Object getRequiredFieldFromType(Strand $strand, MapValueImpl parentType, ArrayValue typeArray,
                                                  BObject fieldNode) {
        BString fieldName = (BString) fieldNode.call($strand, "getName");
        MapValueImpl type = parentType;
        // A named parentType is replaced by the typeArray entry of that name when one exists. A
        // nameless parentType, or a name not in typeArray, is searched as given.
        Object named = type.get(NameKey.value) == null ? null
                : getTypeFromTypeArray($strand, typeArray, (BString) type.get(NameKey.value));
        if (named != null) {
            type = (MapValueImpl) named;
        }
        Object field = getFieldFromFieldArray($strand, getFieldsArrayFromType($strand, type), fieldName);
        // __typename is built only when the type declares no field of that name, so a declared
        // field wins. Without a String type in typeArray, the result stays nil even for
        // __typename.
        if (field == null && TypeNameFieldName.value.equals(fieldName)) {
            Object stringType = getTypeFromTypeArray($strand, typeArray, StringUtils.fromString("String"));
            if (stringType != null) {
                // A NON_NULL wrapper around String gives the String! type.
                MapValueImpl nonNull = (MapValueImpl) new TypedescValueImpl(__Type.get()).instantiate(
                        new BMapInitialValueEntry[]{
                                new MappingInitialValueEntry.KeyValueEntry(KIND, StringUtils.fromString("NON_NULL")),
                                new MappingInitialValueEntry.KeyValueEntry(OF_TYPE, stringType)});
                return createField($strand, fieldName, nonNull, $createField_args($strand, fieldName, nonNull));
            }
        }
        return field;
    }

    /** The fields of an object or interface type ([] for other types). */
    public static ArrayValue getFieldsArrayFromType(Strand $strand, MapValueImpl type) {
        // Any value that is not an array, nil included, gives an empty array.
        Object fields = type.get(FIELDS);
        if (fields instanceof ArrayValue) {
            return (ArrayValue) fields;
        }
        // A new array is made each call, so appending to it never reaches the type.
        return new ArrayValueImpl(IntrospectionFieldArray.arrayType, new BListInitialValueEntry[0]);
    }

    /** The field of that name, or nil. */
    public static Object getFieldFromFieldArray(Strand $strand, ArrayValue fields, BString fieldName) {
        return findByName(fields, fieldName);
    }

    /** The type of that name, or nil. */
    public static Object getTypeFromTypeArray(Strand $strand, ArrayValue types, BString typeName) {
        return findByName(types, typeName);
    }

    /** The input value (argument or input field) of that name, or nil. */
    public static Object getInputValueFromArray(Strand $strand, ArrayValue inputValues, BString name) {
        return findByName(inputValues, name);
    }

    /** A new, changeable array with the same input values. */
    public static ArrayValue copyInputValueArray(Strand $strand, ArrayValue original) {
        // Only the list is new, so appending to or removing from the copy leaves original
        // unchanged.
        ArrayValue copy = new ArrayValueImpl(InputValueListArray.arrayType, new BListInitialValueEntry[0]);
        for (long i = 0; i < original.size(); i++) {
            copy.append(original.get(i));
        }
        return copy;
    }

    /** The input value that an element of a list-typed input value is checked against: same name, member type. */
    public static MapValueImpl createInputValueForListItem(Strand $strand, MapValueImpl inputValue) {
        // The name comes from the list input value. defaultValue is nil, so an item never inherits
        // the list's default.
        return (MapValueImpl) new TypedescValueImpl(__InputValue.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(NameKey.value, inputValue.get(NameKey.value)),
                new MappingInitialValueEntry.KeyValueEntry(TYPE,
                        common_utils.getListMemberTypeFromType($strand, (MapValueImpl) inputValue.get(TYPE))),
                new MappingInitialValueEntry.KeyValueEntry(DEFAULT_VALUE, null)});
    }

    /** Whether a field of this type needs a selection of subfields (object, interface or union). */
    public static boolean hasFields(Strand $strand, MapValueImpl fieldType) {
        // The kind comes from getOfType's result, not from fieldType itself.
        String kind = str(common_utils.getOfType($strand, fieldType).get(KIND));
        return "OBJECT".equals(kind) || "INTERFACE".equals(kind) || "UNION".equals(kind);
    }

    // Defaults of FieldValidatorVisitor's defaultable parameters.

    public static Object $FieldValidatorVisitor_FieldValidatorVisitor_visitDocument_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $FieldValidatorVisitor_FieldValidatorVisitor_visitOperation_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $FieldValidatorVisitor_FieldValidatorVisitor_visitField_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $FieldValidatorVisitor_FieldValidatorVisitor_visitFragment_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $FieldValidatorVisitor_FieldValidatorVisitor_visitArgument_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $FieldValidatorVisitor_FieldValidatorVisitor_visitDirective_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $FieldValidatorVisitor_FieldValidatorVisitor_visitVariable_data(Strand $strand, BObject $self) {
        return null;
    }

    /**
     * These modifyArgumentNode defaults are all nil. The later ones receive the earlier parameters
     * but ignore them.
     */
    public static Object $FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_kind(Strand $strand,
                                                                                             BObject $self) {
        return null;
    }

    public static Object $FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_value(Strand $strand,
                                                                                              BObject $self,
                                                                                              Object kind) {
        return null;
    }

    public static Object $FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_variableValue(
            Strand $strand, BObject $self, Object kind, Object value) {
        return null;
    }

    /**
     * The first record with a matching name wins, and later duplicates are never returned. An
     * empty array gives nil. name must not be nil, and every element must be a map.
     */
    private static Object findByName(ArrayValue records, BString name) {
        for (long i = 0; i < records.size(); i++) {
            MapValueImpl record = (MapValueImpl) records.get(i);
            if (name.equals(record.get(NameKey.value))) {
                return record;
            }
        }
        return null;
    }

    private static String str(Object value) {
        // nil becomes "", which matches none of the kind or operation literals compared against
        // it.
        return value == null ? "" : value instanceof BString ? ((BString) value).getValue() : value.toString();
    }
}
