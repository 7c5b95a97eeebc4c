package ballerina.graphql._1;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.types.error_types.HttpError;
import ballerina.graphql._1.types.error_types.InvalidDocumentError;
import ballerina.graphql._1.types.error_types.PayloadBindingError;
import ballerina.graphql._1.types.error_types.RequestError;
import ballerina.graphql._1.types.error_types.ServerError;
import ballerina.graphql._1.types.record_types.DataErrorsExtensionsRecord;
import ballerina.graphql._1.types.record_types.DataRequiredErrorsExtensionsRecord;
import ballerina.graphql._1.types.record_types.ErrorDetail;
import ballerina.graphql._1.types.record_types.HttpErrorDetail;
import ballerina.graphql._1.types.record_types.InvalidDocumentErrorDetail;
import ballerina.graphql._1.types.record_types.OutputObject;
import ballerina.graphql.constants.array_types.AnydataArray;
import ballerina.graphql.constants.array_types.LocationArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.strings.ClientErrorTitle;
import ballerina.graphql.constants.strings.DataBindingError;
import ballerina.graphql.constants.strings.DataName;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.InvalidDocumentMessageString;
import ballerina.graphql.constants.strings.KeyName;
import ballerina.graphql.constants.strings.LocationsKey;
import ballerina.graphql.constants.strings.MessageKey;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql.constants.strings.VariablesName;
import ballerina.graphql.values.ErrorDetailMapValue;
import ballerina.graphql.values.OutputObjectMapValue;
import ballerina.http._2.constants.type_ref_types.ApplicationResponseError;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Functions of the module file common_utils: the texts of the document validation errors, helpers
 * over the schema's type records (__Type, __Field, __InputValue), the error detail and output
 * records, operation selection, argument hashing, and the client side's payload building, data
 * binding and error handling.
 */
public class common_utils {

    private static final BString KIND = StringUtils.fromString("kind");
    private static final BString NAME = StringUtils.fromString("name");
    private static final BString OF_TYPE = StringUtils.fromString("ofType");
    private static final BString FIELDS = StringUtils.fromString("fields");
    private static final BString INPUT_FIELDS = StringUtils.fromString("inputFields");
    private static final BString POSSIBLE_TYPES = StringUtils.fromString("possibleTypes");
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString PATH = StringUtils.fromString("path");
    private static final BString EXTENSIONS = StringUtils.fromString("extensions");
    private static final BString BODY = StringUtils.fromString("body");
    private static final BString OPERATION_NAME = StringUtils.fromString("operationName");

    /**
     * These must equal the kind values that the parser's argument nodes return from getKind;
     * getTypeName and getErrorValueInString compare against them.
     */
    private static final long T_IDENTIFIER = 1L;
    private static final long T_STRING = 2L;
    private static final long T_INT = 3L;
    private static final long T_FLOAT = 4L;
    private static final long T_BOOLEAN = 5L;
    private static final long T_INPUT_OBJECT = 22L;
    private static final long T_LIST = 23L;

    private common_utils() {
    }

    // ---------------------------------------------------------------- validation error texts

    /** {@code Cannot query field "x" on type "Query".} */
    public static BString getFieldNotFoundErrorMessage(Strand $strand, BString fieldName, BString rootType) {
        return bstr("Cannot query field \"" + fieldName.getValue() + "\" on type \"" + rootType.getValue() + "\".");
    }

    /** Same text as getFieldNotFoundErrorMessage, with the type's name taken from its record. */
    public static BString getFieldNotFoundErrorMessageFromType(Strand $strand, BString fieldName, MapValueImpl rootType) {
        return getFieldNotFoundErrorMessage($strand, fieldName, getTypeNameFromType($strand, rootType));
    }

    /** {@code Unknown argument "a" on field "Query.f".} */
    public static BString getUnknownArgumentErrorMessage(Strand $strand, BString argName, BString parentName,
                                                         BString fieldName) {
        return bstr("Unknown argument \"" + argName.getValue() + "\" on field \"" + parentName.getValue() + "."
                + fieldName.getValue() + "\".");
    }

    /** {@code Field "f" argument "a" of type "Int!" is required, but it was not provided.} */
    public static BString getMissingRequiredArgError(Strand $strand, BObject node, MapValueImpl input) {
        BString fieldName = (BString) node.call($strand, "getName");
        return bstr("Field \"" + fieldName.getValue() + "\" argument \"" + str(input.get(NAME)) + "\" of type \""
                + getTypeNameFromType($strand, (MapValueImpl) input.get(TYPE)).getValue()
                + "\" is required, but it was not provided.");
    }

    /** {@code Field "f" of type "User" must have a selection of subfields. Did you mean "f { ... }"?} */
    public static BString getMissingSubfieldsError(Strand $strand, BString fieldName, BString typeName) {
        return bstr("Field \"" + fieldName.getValue() + "\" of type \"" + typeName.getValue()
                + "\" must have a selection of subfields. Did you mean \"" + fieldName.getValue() + " { ... }\"?");
    }

    /** getMissingSubfieldsError for a schema field: its name and the full name of its type. */
    public static BString getMissingSubfieldsErrorFromType(Strand $strand, MapValueImpl field) {
        return getMissingSubfieldsError($strand, (BString) field.get(NAME),
                getTypeNameFromType($strand, (MapValueImpl) field.get(TYPE)));
    }

    /** {@code Field "f" must not have a selection since type "String!" has no subfields.} */
    public static BString getNoSubfieldsErrorMessage(Strand $strand, MapValueImpl field) {
        return bstr("Field \"" + str(field.get(NAME)) + "\" must not have a selection since type \""
                + getTypeNameFromType($strand, (MapValueImpl) field.get(TYPE)).getValue() + "\" has no subfields.");
    }

    /**
     * A field that the interface itself does not declare (some implementing type does):
     * {@code Cannot query field "x" on type "I". Did you mean to use an inline fragment on a type that
     * implements "I"?}
     */
    public static BString getInvalidFieldOnInterfaceError(Strand $strand, BString fieldName, BString typeName) {
        return bstr("Cannot query field \"" + fieldName.getValue() + "\" on type \"" + typeName.getValue()
                + "\". Did you mean to use an inline fragment on a type that implements \"" + typeName.getValue()
                + "\"?");
    }

    /**
     * A field selected directly on a union: {@code Cannot query field "x" on type "U". Did you mean to
     * use an inline fragment on "A" or "B"?}, naming the member types that have the field (none named
     * when no member has it).
     */
    public static BString getInvalidFieldOnUnionTypeError(Strand $strand, BString fieldName, MapValueImpl unionType) {
        // Members are named in possibleTypes order, each at most once, because the break stops at
        // the first matching field.
        StringBuilder message = new StringBuilder("Cannot query field \"").append(fieldName.getValue())
                .append("\" on type \"").append(str(unionType.get(NAME))).append("\".");
        List<String> candidates = new ArrayList<>();
        for (Object member : list(unionType.get(POSSIBLE_TYPES))) {
            MapValueImpl memberType = (MapValueImpl) member;
            for (Object field : list(memberType.get(FIELDS))) {
                if (fieldName.getValue().equals(str(((MapValueImpl) field).get(NAME)))) {
                    candidates.add("\"" + str(memberType.get(NAME)) + "\"");
                    break;
                }
            }
        }
        // With no member having the field, the message ends after the type name, with no
        // suggestion.
        if (!candidates.isEmpty()) {
            message.append(" Did you mean to use an inline fragment on ").append(joinWithOr(candidates)).append("?");
        }
        return bstr(message.toString());
    }

    /**
     * {@code Fragment "F" cannot be spread here as objects of type "Parent" can never be of type "On".}
     * (without the name for an inline fragment); ofType is the type the fragment is spread in.
     */
    public static BString getFragmentCannotSpreadError(Strand $strand, BObject fragmentNode, BString fragmentName,
                                                       MapValueImpl ofType) {
        boolean inline = (Boolean) fragmentNode.call($strand, "isInlineFragment");
        BString onType = (BString) fragmentNode.call($strand, "getOnType");
        // An inline fragment has no name of its own, so the message says only "Fragment".
        String subject = inline ? "Fragment" : "Fragment \"" + fragmentName.getValue() + "\"";
        return bstr(subject + " cannot be spread here as objects of type \"" + str(ofType.get(NAME))
                + "\" can never be of type \"" + onType.getValue() + "\".");
    }

    /**
     * {@code Cannot spread fragment "A" within itself.} or {@code ... within itself via "B", "C".},
     * located at the visited spreads and this one.
     */
    public static MapValueImpl getCycleRecursiveFragmentError(Strand $strand, BObject spread, MapValueImpl visitedSpreads) {
        String name = str(spread.call($strand, "getName"));
        List<String> via = new ArrayList<>();
        ArrayValue locations = new ArrayValueImpl(LocationArray.arrayType, new BListInitialValueEntry[0]);
        // Visited spreads named like this one are left out of "via". Only this very node object is
        // skipped for locations; its location is appended last.
        for (Object visited : visitedSpreads.values()) {
            BObject visitedSpread = (BObject) visited;
            String visitedName = str(visitedSpread.call($strand, "getName"));
            if (!visitedName.equals(name)) {
                via.add("\"" + visitedName + "\"");
            }
            if (visitedSpread != spread) {
                locations.append(visitedSpread.call($strand, "getLocation"));
            }
        }
        locations.append(spread.call($strand, "getLocation"));
        // Example: A spreads B and B spreads A; the message is: Cannot spread fragment "A" within
        // itself via "B".
        String message = "Cannot spread fragment \"" + name + "\" within itself"
                + (via.isEmpty() ? "." : " via " + String.join(", ", via) + ".");
        return getErrorDetailRecord($strand, bstr(message), locations);
    }

    /** {@code Variable "$x" of type "Int" has invalid default value: "abc".} */
    public static BString getInvalidDefaultValueError(Strand $strand, BString variableName, BString typeName, BObject value) {
        // The default value is written as in the document, so a string shows quoted: has invalid
        // default value: "abc".
        return bstr("Variable \"$" + variableName.getValue() + "\" of type \"" + typeName.getValue()
                + "\" has invalid default value: " + getErrorValueInString($strand, value, bstr("")).getValue() + ".");
    }

    /**
     * A value that the expected scalar can't represent, after the list-element prefix (see
     * getListElementError): {@code Int cannot represent non-integer value: "abc"},
     * {@code String cannot represent a non string value: 5}, ... and for other types
     * {@code Expected value of type "T", found 5.}
     */
    public static BString getInvalidArgumentValueError(Strand $strand, BString listIndexOfError, BString expectedTypeName,
                                                       Object value) {
        // The found value is written as GraphQL text; a string is quoted and escaped.
        String found = valueText($strand, value);
        String expected = expectedTypeName.getValue();
        String reason;
        // Only the built-in scalar names get a specific reason; enums, input objects and custom
        // scalars fall to the default text.
        switch (expected) {
            case "Int":
                reason = "Int cannot represent non-integer value: " + found;
                break;
            case "Float":
                reason = "Float cannot represent non numeric value: " + found;
                break;
            case "Decimal":
                reason = "Decimal cannot represent non numeric value: " + found;
                break;
            case "String":
                reason = "String cannot represent a non string value: " + found;
                break;
            case "Boolean":
                reason = "Boolean cannot represent a non boolean value: " + found;
                break;
            case "ID":
                reason = "ID cannot represent a non-string and non-integer value: " + found;
                break;
            default:
                reason = "Expected value of type \"" + expected + "\", found " + found + ".";
        }
        // Example: a prefix "In element #2: " with Int and "abc" gives: In element #2: Int cannot
        // represent non-integer value: "abc".
        return bstr(listIndexOfError.getValue() + reason);
    }

    /** The prefix naming the list element a value error is in ({@code In element #1: }), or "". */
    public static BString getListElementError(Strand $strand, ArrayValue path) {
        // Scanning from the end, the innermost list index wins: path [input, 0, tags, 2] gives "In
        // element #2: ". A path without an index gives "".
        for (long i = path.size() - 1; i >= 0; i--) {
            Object element = path.get(i);
            if (element instanceof Long) {
                return bstr("In element #" + element + ": ");
            }
        }
        return bstr("");
    }

    /** The dotted path of an input object field: {@code input.address[0].city}. */
    public static BString getInputObjectFieldFormPath(Strand $strand, ArrayValue path, BString name) {
        // Example: path [input, address, 0] and name city give input.address[0].city. With an
        // empty path only the name is returned.
        StringBuilder result = new StringBuilder();
        for (long i = 0; i < path.size(); i++) {
            Object element = path.get(i);
            if (element instanceof Long) {
                result.append('[').append(element).append(']');
            } else {
                // No dot goes before the first name or between a name and its index.
                if (result.length() > 0) {
                    result.append('.');
                }
                result.append(str(element));
            }
        }
        if (result.length() > 0) {
            result.append('.');
        }
        return bstr(result.append(name.getValue()).toString());
    }

    // ---------------------------------------------------------------- argument values as text

    /** The value of an argument node as written in GraphQL, appended to errorValue. */
    public static BString getErrorValueInString(Strand $strand, BObject argNode, BString errorValue) {
        // A variable is written as $name; its value is not shown.
        if ((Boolean) argNode.call($strand, "isVariableDefinition")) {
            Object variableName = argNode.call($strand, "getVariableName");
            return bstr(errorValue.getValue() + "$" + str(variableName));
        }
        long kind = (Long) argNode.call($strand, "getKind");
        Object argValue = argNode.call($strand, "getValue");
        // The input object and list forms need an ArrayValue; with any other value they fall
        // through to scalar text.
        if (kind == T_INPUT_OBJECT && argValue instanceof ArrayValue) {
            return getInputObjectErrorValueInString($strand, (ArrayValue) argValue, errorValue);
        }
        if (kind == T_LIST && argValue instanceof ArrayValue) {
            return getListErrorValueInString($strand, (ArrayValue) argValue, errorValue);
        }
        // An enum value is written without quotes; a nil value is written as null.
        if (kind == T_IDENTIFIER) {
            return bstr(errorValue.getValue() + (argValue == null ? "null" : str(argValue)));
        }
        return appendScalarValues($strand, argValue, errorValue);
    }

    /**
     * Default of errorValue: nothing to append to.
     */
    public static BString $getErrorValueInString_errorValue(Strand $strand, BObject argNode) {
        return bstr("");
    }

    /** A list value as written: {@code [1, 2]}, appended to errorValue. */
    public static BString getListErrorValueInString(Strand $strand, ArrayValue argValue, BString errorValue) {
        List<String> members = new ArrayList<>();
        for (long i = 0; i < argValue.size(); i++) {
            // Each member goes through appendScalarValues, so member nodes such as nested lists or
            // objects recurse back into getErrorValueInString.
            members.add(appendScalarValues($strand, argValue.get(i), bstr("")).getValue());
        }
        return bstr(errorValue.getValue() + "[" + String.join(", ", members) + "]");
    }

    public static BString $getListErrorValueInString_errorValue(Strand $strand, ArrayValue argValue) {
        return bstr("");
    }

    /** An input object value as written: {@code {name: "x", age: 4}}, appended to errorValue. */
    public static BString getInputObjectErrorValueInString(Strand $strand, ArrayValue argValue, BString errorValue) {
        List<String> members = new ArrayList<>();
        for (long i = 0; i < argValue.size(); i++) {
            Object member = argValue.get(i);
            // Node members are written as "name: value"; any other member is written as a plain
            // value.
            if (member instanceof BObject) {
                BObject fieldNode = (BObject) member;
                members.add(str(fieldNode.call($strand, "getName")) + ": "
                        + getErrorValueInString($strand, fieldNode, bstr("")).getValue());
            } else {
                members.add(appendScalarValues($strand, member, bstr("")).getValue());
            }
        }
        return bstr(errorValue.getValue() + "{" + String.join(", ", members) + "}");
    }

    public static BString $getInputObjectErrorValueInString_errorValue(Strand $strand, ArrayValue argValue) {
        return bstr("");
    }

    /** A scalar argument value as written (strings quoted), appended to errorValue. */
    public static BString appendScalarValues(Strand $strand, Object argValue, BString errorValue) {
        // A node inside a value is written the way its own kind is written, not as a plain value.
        if (argValue instanceof BObject) {
            return getErrorValueInString($strand, (BObject) argValue, errorValue);
        }
        return bstr(errorValue.getValue() + valueText($strand, argValue));
    }

    public static BString $appendScalarValues_errorValue(Strand $strand, Object argValue) {
        return bstr("");
    }

    // ---------------------------------------------------------------- type records

    /** The full name of a type as written in GraphQL: {@code [String!]!}. */
    public static BString getTypeNameFromType(Strand $strand, MapValueImpl schemaType) {
        return bstr(typeName(schemaType));
    }

    /** The named type inside the NON_NULL and LIST wrappers. */
    public static MapValueImpl getOfType(Strand $strand, MapValueImpl schemaType) {
        MapValueImpl type = schemaType;
        // A wrapper without an ofType is returned as it is, so a malformed record cannot loop or
        // fail here.
        while (isWrapper(type) && type.get(OF_TYPE) != null) {
            type = (MapValueImpl) type.get(OF_TYPE);
        }
        return type;
    }

    /** The name of the named type inside the wrappers. */
    public static BString getOfTypeName(Strand $strand, MapValueImpl schemaType) {
        return bstr(str(getOfType($strand, schemaType).get(NAME)));
    }

    /** The kind of a type, looking through NON_NULL (so a list reads LIST). */
    public static BString getTypeKind(Strand $strand, MapValueImpl argType) {
        MapValueImpl type = argType;
        // Only one NON_NULL layer is removed, so [Int]! reads LIST and Int! reads the named type's
        // kind.
        if ("NON_NULL".equals(str(type.get(KIND))) && type.get(OF_TYPE) != null) {
            type = (MapValueImpl) type.get(OF_TYPE);
        }
        return (BString) type.get(KIND);
    }

    /** The member type of a list type (looking through NON_NULL); a non-list type is its own member. */
    public static MapValueImpl getListMemberTypeFromType(Strand $strand, MapValueImpl argType) {
        MapValueImpl type = argType;
        if ("NON_NULL".equals(str(type.get(KIND))) && type.get(OF_TYPE) != null) {
            type = (MapValueImpl) type.get(OF_TYPE);
        }
        // Only one list level is removed: the member of [[Int]]! is [Int].
        if ("LIST".equals(str(type.get(KIND))) && type.get(OF_TYPE) != null) {
            return (MapValueImpl) type.get(OF_TYPE);
        }
        return type;
    }

    /** The kinds along a type's wrappers, then its name: {@code [NON_NULL, LIST, String]}. */
    public static ArrayValue getUnwrappedPath(Strand $strand, MapValueImpl schemaType) {
        // Example: [String]! gives [NON_NULL, LIST, String]; a named type alone gives just its
        // name.
        ArrayValue path = new ArrayValueImpl(StringArray.arrayType, new BListInitialValueEntry[0]);
        MapValueImpl type = schemaType;
        while (isWrapper(type) && type.get(OF_TYPE) != null) {
            path.append(type.get(KIND));
            type = (MapValueImpl) type.get(OF_TYPE);
        }
        path.append(bstr(str(type.get(NAME))));
        return path;
    }

    /** Whether values of the type may be null (its kind is not NON_NULL). */
    public static boolean isNullableField(Strand $strand, MapValueImpl type) {
        return !"NON_NULL".equals(str(type.get(KIND)));
    }

    /** The names of the nullable fields (or input fields) of the named type inside fieldType. */
    public static ArrayValue getNullableFieldsFromType(Strand $strand, MapValueImpl fieldType) {
        MapValueImpl type = getOfType($strand, fieldType);
        ArrayValue names = new ArrayValueImpl(StringArray.arrayType, new BListInitialValueEntry[0]);
        // Object and interface types use fields, and input types inputFields; a type with neither
        // gives an empty list.
        Object fields = type.get(FIELDS) != null ? type.get(FIELDS) : type.get(INPUT_FIELDS);
        for (Object field : list(fields)) {
            MapValueImpl fieldRecord = (MapValueImpl) field;
            // A field counts as nullable unless its outermost kind is NON_NULL, so [Int!] counts
            // as nullable.
            if (isNullableField($strand, (MapValueImpl) fieldRecord.get(TYPE))) {
                names.append(fieldRecord.get(NAME));
            }
        }
        return names;
    }

    /**
     * The type of the field that fieldNode selects on parentType (String! for __typename); the
     * document has been validated, so an unknown field is a panic.
     */
    public static MapValueImpl getFieldTypeFromParentType(Strand $strand, MapValueImpl parentType, ArrayValue typeArray,
                                                          BObject fieldNode) {
        // The missing field is thrown, not returned, using the usual "Cannot query field" text.
        Object field = field_validator_visitor.getRequiredFieldFromType($strand, parentType, typeArray, fieldNode);
        if (field == null) {
            throw new ErrorValue(getFieldNotFoundErrorMessageFromType($strand,
                    (BString) fieldNode.call($strand, "getName"), parentType));
        }
        return (MapValueImpl) ((MapValueImpl) field).get(TYPE);
    }

    /** The parser's argument kind of a value of this type: T_LIST, T_INPUT_OBJECT, T_IDENTIFIER (enum) or the scalar's. */
    public static Long getArgumentTypeIdentifierFromType(Strand $strand, MapValueImpl argType) {
        // Enums use the identifier kind. Other named types are mapped by name through
        // getArgumentTypeKind, so ID and custom scalars read as string.
        switch (str(getTypeKind($strand, argType))) {
            case "LIST":
                return T_LIST;
            case "INPUT_OBJECT":
                return T_INPUT_OBJECT;
            case "ENUM":
                return T_IDENTIFIER;
            default:
                return getArgumentTypeKind($strand, getOfTypeName($strand, argType));
        }
    }

    /** The parser's argument kind of a scalar type name (Int, Float, Decimal, Boolean; String otherwise). */
    public static Long getArgumentTypeKind(Strand $strand, BString argType) {
        switch (argType.getValue()) {
            case "Int":
                return T_INT;
            case "Float":
            // Float and Decimal share the float kind.
            case "Decimal":
                return T_FLOAT;
            case "Boolean":
                return T_BOOLEAN;
            default:
                return T_STRING;
        }
    }

    /** The type of an argument node's value: String, Int, Float, Boolean, ENUM (or null), INPUT_OBJECT, LIST. */
    public static BString getTypeName(Strand $strand, BObject argumentNode) {
        long kind = (Long) argumentNode.call($strand, "getKind");
        if (kind == T_STRING) {
            return bstr("String");
        } else if (kind == T_INT) {
            return bstr("Int");
        } else if (kind == T_FLOAT) {
            return bstr("Float");
        } else if (kind == T_BOOLEAN) {
            return bstr("Boolean");
        } else if (kind == T_INPUT_OBJECT) {
            return bstr("INPUT_OBJECT");
        } else if (kind == T_LIST) {
            return bstr("LIST");
        }
        // Any other kind, which includes the identifier kind, is shown as ENUM, or as null when
        // the node has no value.
        return bstr(argumentNode.call($strand, "getValue") == null ? "null" : "ENUM");
    }

    /** The GraphQL scalar type of a value: String, Int, Float, Decimal or Boolean. */
    public static BString getTypeNameFromScalarValue(Strand $strand, Object value) {
        if (value instanceof BString) {
            return bstr("String");
        } else if (value instanceof Long || value instanceof Integer) {
            return bstr("Int");
        } else if (value instanceof Double || value instanceof Float) {
            return bstr("Float");
        } else if (value instanceof DecimalValue) {
            return bstr("Decimal");
        } else if (value instanceof Boolean) {
            return bstr("Boolean");
        }
        // Any other value is named by its runtime type.
        return bstr(value == null ? "null" : TypeChecker.getType(value).toString());
    }

    // ---------------------------------------------------------------- argument nodes

    /** The value of the field's "key" argument (the key of a map-typed field) as a string, or nil. */
    public static Object getKeyArgument(Strand $strand, BObject fieldNode) {
        ArrayValue arguments = (ArrayValue) fieldNode.call($strand, "getArguments");
        for (long i = 0; i < arguments.size(); i++) {
            BObject argument = (BObject) arguments.get(i);
            if (KeyName.value.equals(argument.call($strand, "getName"))) {
                // A variable gives its value. A non-string value such as an int key is turned into
                // text, so 5 becomes "5".
                Object argValue = (Boolean) argument.call($strand, "isVariableDefinition")
                        ? argument.call($strand, "getVariableValue") : argument.call($strand, "getValue");
                if (argValue == null || argValue instanceof BString) {
                    return argValue;
                }
                return bstr(argValue.toString());
            }
        }
        return null;
    }

    /**
     * The values of an argument node as a list: [value] for a scalar or a variable (its value), and
     * one [name, values] entry per member of an input object or list.
     */
    public static ArrayValue getValueArrayFromArgumentNode(Strand $strand, BObject argumentNode) {
        ArrayValue values = new ArrayValueImpl(AnydataArray.arrayType, new BListInitialValueEntry[0]);
        if ((Boolean) argumentNode.call($strand, "isVariableDefinition")) {
            values.append(argumentNode.call($strand, "getVariableValue"));
            return values;
        }
        Object argValue = argumentNode.call($strand, "getValue");
        if (argValue instanceof ArrayValue) {
            ArrayValue members = (ArrayValue) argValue;
            for (long i = 0; i < members.size(); i++) {
                Object member = members.get(i);
                // Nested nodes recurse through $lambda$_0, so an input object becomes [[name,
                // [values]], ...].
                values.append(member instanceof BObject ? $lambda$_0($strand, (BObject) member) : member);
            }
        } else {
            values.append(argValue);
        }
        return values;
    }

    /** One member of an input object or list value: [name, values]. */
    public static ArrayValue $lambda$_0(Strand $strand, BObject val) {
        ArrayValue entry = new ArrayValueImpl(AnydataArray.arrayType, new BListInitialValueEntry[0]);
        entry.append(val.call($strand, "getName"));
        entry.append(getValueArrayFromArgumentNode($strand, val));
        return entry;
    }

    /**
     * A hash (SHA-256, hex) of the arguments' names and values, the parent fields' argument hashes and
     * the optional field names, to key cached results.
     */
    public static BString generateArgHash(Strand $strand, ArrayValue arguments, ArrayValue parentArgHashes,
                                          ArrayValue optionalFields) {
        // The text is name=json; per argument, then "|", the parent hashes, "|", and the optional
        // fields. The same arguments in a different order therefore give a different hash.
        StringBuilder text = new StringBuilder();
        for (long i = 0; i < arguments.size(); i++) {
            BObject argument = (BObject) arguments.get(i);
            text.append(str(argument.call($strand, "getName"))).append('=')
                    .append(jsonText($strand, getValueArrayFromArgumentNode($strand, argument))).append(';');
        }
        text.append('|');
        for (long i = 0; i < parentArgHashes.size(); i++) {
            text.append(str(parentArgHashes.get(i))).append(';');
        }
        text.append('|');
        for (long i = 0; i < optionalFields.size(); i++) {
            text.append(str(optionalFields.get(i))).append(';');
        }
        try {
            // Every Java platform has to provide SHA-256, so the catch block below is not expected
            // to run.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte is written as two lowercase hex digits, so the hash is 64 characters
                // long.
                hex.append(String.format("%02x", b));
            }
            return bstr(hex.toString());
        } catch (NoSuchAlgorithmException e) {
            // This fallback is the 32-bit String hash in hex, a much shorter key.
            return bstr(Integer.toHexString(text.toString().hashCode()));
        }
    }

    public static ArrayValue $generateArgHash_parentArgHashes(Strand $strand, ArrayValue arguments) {
        // Default: no parent argument hashes.
        return new ArrayValueImpl(StringArray.arrayType, new BListInitialValueEntry[0]);
    }

    public static ArrayValue $generateArgHash_optionalFields(Strand $strand, ArrayValue arguments, ArrayValue parentArgHashes) {
        // Default: no optional fields.
        return new ArrayValueImpl(StringArray.arrayType, new BListInitialValueEntry[0]);
    }

    /**
     * The fragment whose selections a validator walks for a fragment node: an inline fragment itself, a
     * spread as the fragment validator resolved it in the NodeModifierContext; nil for a spread of an
     * unknown fragment or of one in a cycle.
     */
    public static BObject getResolvedFragment(Strand $strand, BObject nodeModifierContext, BObject fragmentNode) {
        // An inline fragment carries its own selections and is walked directly.
        if ((Boolean) fragmentNode.call($strand, "isInlineFragment")) {
            return fragmentNode;
        }
        // Nil tells the caller to skip the spread; unknown fragments and cycles are reported
        // elsewhere.
        if ((Boolean) nodeModifierContext.call($strand, "isUnknownFragment", fragmentNode)
                || (Boolean) nodeModifierContext.call($strand, "isFragmentWithCycles", fragmentNode)) {
            return null;
        }
        return (BObject) nodeModifierContext.call($strand, "getModifiedFragmentNode", fragmentNode);
    }

    // ---------------------------------------------------------------- errors and output

    /** An ErrorDetail record with the message and the location (or locations). */
    public static MapValueImpl getErrorDetailRecord(Strand $strand, BString message, Object location) {
        ArrayValue locations;
        // A given list is copied into a new location array; a single location becomes a
        // one-element list.
        if (location instanceof ArrayValue) {
            locations = new ArrayValueImpl(LocationArray.arrayType, new BListInitialValueEntry[0]);
            ArrayValue given = (ArrayValue) location;
            for (long i = 0; i < given.size(); i++) {
                locations.append(given.get(i));
            }
        } else {
            locations = new ArrayValueImpl(LocationArray.arrayType,
                    new BListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(location)});
        }
        return errorDetail(message, locations);
    }

    /** The response: the errors (when there are any) and the data. */
    public static MapValueImpl getOutputObject(Strand $strand, MapValueImpl data, ArrayValue errors) {
        MapValueImpl output = new OutputObjectMapValue<>(OutputObject.get());
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        // The errors key is left out when there are none and comes before data when present; data
        // is always set, even when nil.
        if (errors.size() > 0) {
            entries.add(new MappingInitialValueEntry.KeyValueEntry(ErrorsFieldName.value, errors));
        }
        entries.add(new MappingInitialValueEntry.KeyValueEntry(DataName.value, data));
        output.populateInitialValues(entries.toArray(new BMapInitialValueEntry[0]));
        return output;
    }

    /** Adds an error to the request's context. */
    public static void __addError(Strand $strand, BObject context, MapValueImpl errorDetail) {
        context.call($strand, "addError", errorDetail);
    }

    /**
     * The operation to execute: the only one when no name is given, else the one with that name;
     * an ErrorDetail when there is none such.
     */
    public static Object selectOperation(Strand $strand, BObject document, Object operationName) {
        ArrayValue operations = (ArrayValue) document.call($strand, "getOperations");
        if (operationName == null) {
            // Without a name, only a document with exactly one operation can be run.
            if (operations.size() == 1) {
                return operations.get(0);
            }
            // Neither the no-operation error nor the unknown-name error carries a location.
            return errorDetail(bstr(operations.size() == 0 ? "Must provide an operation."
                    : "Must provide operation name if query contains multiple operations."), null);
        }
        for (long i = 0; i < operations.size(); i++) {
            BObject operation = (BObject) operations.get(i);
            // The first operation with a matching name is chosen.
            if (operationName.equals(operation.call($strand, "getName"))) {
                return operation;
            }
        }
        return errorDetail(bstr("Unknown operation named \"" + str(operationName) + "\"."), null);
    }

    // ---------------------------------------------------------------- client side

    /** The request body: {query, variables?, operationName?}. */
    public static Object getGraphqlPayload(Strand $strand, BString query, Object variables, Object operationName) {
        // A fresh JSON map on each call; query is always present.
        MapValueImpl<BString, Object> payload = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
        payload.put(ParamQueryValue.value, query);
        // Nil variables and operation name are left out rather than sent as null.
        if (variables != null) {
            payload.put(VariablesName.value, variables);
        }
        if (operationName != null) {
            payload.put(OPERATION_NAME, operationName);
        }
        return payload;
    }

    public static Object $getGraphqlPayload_variables(Strand $strand, BString query) {
        return null;
    }

    public static Object $getGraphqlPayload_operationName(Strand $strand, BString query, Object variables) {
        return null;
    }

    /** The response converted to the target type, or a RequestError when it does not fit. */
    public static Object performDataBinding(Strand $strand, TypedescValue targetType, Object graphqlResponse) {
        Object result = value.cloneWithType($strand, graphqlResponse, targetType);
        if (result instanceof ErrorValue) {
            // The cloneWithType failure is kept as the cause; the detail is an empty map.
            return new ErrorValue(RequestError.get(), DataBindingError.value, (ErrorValue) result,
                    new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false)));
        }
        return result;
    }

    /** The response (with its errors) converted to the target type, or a PayloadBindingError. */
    public static Object performDataBindingWithErrors(Strand $strand, TypedescValue targetType, Object graphqlResponse) {
        Object result = value.cloneWithType($strand, graphqlResponse, targetType);
        if (result instanceof ErrorValue) {
            return getPayloadBindingError($strand, graphqlResponse, (ErrorValue) result);
        }
        return result;
    }

    /** A PayloadBindingError carrying the response's errors, data and extensions, caused by e. */
    public static ErrorValue getPayloadBindingError(Strand $strand, Object graphqlResponse, ErrorValue e) {
        MapValueImpl detail = (MapValueImpl) new TypedescValueImpl(DataErrorsExtensionsRecord.get())
                .instantiate(new BMapInitialValueEntry[0]);
        // errors is set to nil explicitly, so it stays present when the response has none.
        detail.put(ErrorsFieldName.value, null);
        if (graphqlResponse instanceof Map) {
            Map<?, ?> response = (Map<?, ?>) graphqlResponse;
            if (response.get(ErrorsFieldName.value) != null) {
                detail.put(ErrorsFieldName.value, errorDetails(response.get(ErrorsFieldName.value)));
            }
            // data and extensions are copied whenever the key exists, even with a null value.
            if (response.containsKey(DataName.value)) {
                detail.put(DataName.value, response.get(DataName.value));
            }
            if (response.containsKey(EXTENSIONS)) {
                detail.put(EXTENSIONS, response.get(EXTENSIONS));
            }
        }
        return new ErrorValue(PayloadBindingError.get(), bstr(DataBindingError.value.getValue() + ": "
                + e.getErrorMessage().getValue()), e, detail);
    }

    /**
     * The error for a response with errors: an InvalidDocumentError when it has no data (the
     * document was refused), else a ServerError with the data, errors and extensions.
     */
    public static ErrorValue handleGraphqlErrorResponse(Strand $strand, MapValueImpl responseMap) {
        ArrayValue errors = errorDetails(responseMap.get(ErrorsFieldName.value));
        Object data = responseMap.get(DataName.value);
        // A missing data key and a null data value are treated the same: the document was refused.
        if (data == null) {
            MapValueImpl detail = (MapValueImpl) new TypedescValueImpl(InvalidDocumentErrorDetail.get())
                    .instantiate(new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(ErrorsFieldName.value, errors)});
            return new ErrorValue(InvalidDocumentError.get(), InvalidDocumentMessageString.value, null, detail);
        }
        MapValueImpl detail = (MapValueImpl) new TypedescValueImpl(DataRequiredErrorsExtensionsRecord.get())
                .instantiate(new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(DataName.value, data),
                        new MappingInitialValueEntry.KeyValueEntry(ErrorsFieldName.value, errors)});
        if (responseMap.containsKey(EXTENSIONS)) {
            detail.put(EXTENSIONS, responseMap.get(EXTENSIONS));
        }
        // The first error's message becomes the error message; an empty errors list gives the
        // generic text instead.
        BString message = errors.size() > 0 ? (BString) ((MapValueImpl) errors.get(0)).get(MessageKey.value)
                : bstr("Error received from the server");
        return new ErrorValue(ServerError.get(), message, null, detail);
    }

    /**
     * This module's error for an HTTP client error: an InvalidDocumentError when the server's error
     * reply carries GraphQL errors, else an HttpError with the reply body (nil when there was none).
     */
    public static ErrorValue handleHttpClientErrorResponse(Strand $strand, ErrorValue clientError) {
        Object body = null;
        // Only an ApplicationResponseError has a body to inspect; for other client errors the body
        // stays nil.
        if (TypeChecker.checkIsType(clientError, ApplicationResponseError.get())) {
            body = responseBody($strand, clientError);
            // hasGraphqlErrors reads and parses the body again. It has confirmed a map body, so
            // the cast below holds.
            if (hasGraphqlErrors($strand, clientError)) {
                MapValueImpl detail = (MapValueImpl) new TypedescValueImpl(InvalidDocumentErrorDetail.get())
                        .instantiate(new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                ErrorsFieldName.value, errorDetails(((Map<?, ?>) body).get(ErrorsFieldName.value)))});
                return new ErrorValue(InvalidDocumentError.get(), InvalidDocumentMessageString.value, clientError,
                        detail);
            }
        }
        MapValueImpl detail = (MapValueImpl) new TypedescValueImpl(HttpErrorDetail.get())
                .instantiate(new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(BODY, body)});
        return new ErrorValue(HttpError.get(), ClientErrorTitle.value, clientError, detail);
    }

    /** Whether the body of an HTTP error reply is a GraphQL response with errors. */
    public static boolean hasGraphqlErrors(Strand $strand, ErrorValue applicationResponseError) {
        Object body = responseBody($strand, applicationResponseError);
        return body instanceof Map && ((Map<?, ?>) body).get(ErrorsFieldName.value) != null;
    }

    // ---------------------------------------------------------------- plain Java helpers

    private static BString bstr(String text) {
        return StringUtils.fromString(text);
    }

    private static String str(Object value) {
        // Nil becomes the empty string, so messages built from missing names still form.
        return value == null ? "" : value instanceof BString ? ((BString) value).getValue() : value.toString();
    }

    private static List<Object> list(Object array) {
        List<Object> members = new ArrayList<>();
        // Anything that is not an ArrayValue, nil included, gives an empty list.
        if (array instanceof ArrayValue) {
            ArrayValue values = (ArrayValue) array;
            for (long i = 0; i < values.size(); i++) {
                members.add(values.get(i));
            }
        }
        return members;
    }

    private static boolean isWrapper(MapValueImpl type) {
        String kind = str(type.get(KIND));
        return "NON_NULL".equals(kind) || "LIST".equals(kind);
    }

    /**
     * Example: NON_NULL of LIST of NON_NULL of String gives [String!]!. A wrapper without an
     * ofType falls back to its own name.
     */
    private static String typeName(MapValueImpl type) {
        String kind = str(type.get(KIND));
        Object ofType = type.get(OF_TYPE);
        if ("NON_NULL".equals(kind) && ofType != null) {
            return typeName((MapValueImpl) ofType) + "!";
        }
        if ("LIST".equals(kind) && ofType != null) {
            return "[" + typeName((MapValueImpl) ofType) + "]";
        }
        return str(type.get(NAME));
    }

    private static String joinWithOr(List<String> items) {
        // Only called with a non-empty list. Three items give: "A", "B" or "C".
        if (items.size() == 1) {
            return items.get(0);
        }
        return String.join(", ", items.subList(0, items.size() - 1)) + " or " + items.get(items.size() - 1);
    }

    /** A value as GraphQL/JSON text: strings quoted and escaped, null as null, lists and maps spelled out. */
    private static String valueText(Strand strand, Object argValue) {
        if (argValue == null) {
            return "null";
        }
        if (argValue instanceof BString) {
            return quote(((BString) argValue).getValue());
        }
        if (argValue instanceof BObject) {
            return getErrorValueInString(strand, (BObject) argValue, bstr("")).getValue();
        }
        if (argValue instanceof ArrayValue) {
            List<String> members = new ArrayList<>();
            for (Object member : list(argValue)) {
                members.add(valueText(strand, member));
            }
            return "[" + String.join(", ", members) + "]";
        }
        if (argValue instanceof Map) {
            List<String> members = new ArrayList<>();
            // Map members are written in the map's iteration order, without quotes around the
            // keys.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) argValue).entrySet()) {
                members.add(str(entry.getKey()) + ": " + valueText(strand, entry.getValue()));
            }
            return "{" + String.join(", ", members) + "}";
        }
        // Numbers, booleans and other values use their own toString.
        return argValue.toString();
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            // Only the quote, the backslash, newline, carriage return and tab are escaped; other
            // characters are copied as they are.
            switch (c) {
                case '"':
                    quoted.append("\\\"");
                    break;
                case '\\':
                    quoted.append("\\\\");
                    break;
                case '\n':
                    quoted.append("\\n");
                    break;
                case '\r':
                    quoted.append("\\r");
                    break;
                case '\t':
                    quoted.append("\\t");
                    break;
                default:
                    quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    private static String jsonText(Strand strand, Object json) {
        Object text = value.toJsonString(strand, json);
        // If toJsonString does not give a string, the value is written with valueText instead.
        return text instanceof BString ? ((BString) text).getValue() : valueText(strand, json);
    }

    private static MapValueImpl errorDetail(BString message, ArrayValue locations) {
        MapValueImpl detail = new ErrorDetailMapValue<>(ErrorDetail.get());
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        entries.add(new MappingInitialValueEntry.KeyValueEntry(MessageKey.value, message));
        if (locations != null) {
            entries.add(new MappingInitialValueEntry.KeyValueEntry(LocationsKey.value, locations));
        }
        detail.populateInitialValues(entries.toArray(new BMapInitialValueEntry[0]));
        return detail;
    }

    /** The "errors" member of a GraphQL response (JSON) as ErrorDetail records. */
    private static ArrayValue errorDetails(Object errorsJson) {
        ArrayValue errors = new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]);
        for (Object error : list(errorsJson)) {
            // Entries that are not maps are dropped; a missing message becomes "".
            if (!(error instanceof Map)) {
                continue;
            }
            Map<?, ?> errorMap = (Map<?, ?>) error;
            MapValueImpl detail = errorDetail(bstr(str(errorMap.get(MessageKey.value))), null);
            // locations, path and extensions are copied only when they have the expected list or
            // map shape.
            if (errorMap.get(LocationsKey.value) instanceof ArrayValue) {
                detail.put(LocationsKey.value, errorMap.get(LocationsKey.value));
            }
            if (errorMap.get(PATH) instanceof ArrayValue) {
                detail.put(PATH, errorMap.get(PATH));
            }
            if (errorMap.get(EXTENSIONS) instanceof BMap) {
                detail.put(EXTENSIONS, errorMap.get(EXTENSIONS));
            }
            errors.append(detail);
        }
        return errors;
    }

    /** The body of an HTTP error reply (detail "body"), parsed when it is JSON text. */
    private static Object responseBody(Strand strand, ErrorValue error) {
        Object details = error.getDetails();
        Object body = details instanceof Map ? ((Map<?, ?>) details).get(BODY) : null;
        // A string body is parsed as JSON; text that does not parse is returned as the original
        // string.
        if (body instanceof BString) {
            Object parsed = value.fromJsonString(strand, (BString) body);
            if (!(parsed instanceof ErrorValue)) {
                return parsed;
            }
        }
        return body;
    }
}
