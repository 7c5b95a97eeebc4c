/*
 * Walks a parsed GraphQL document as a visitor and collects validation errors against an
 * introspection-style schema map. visitDocument sends each operation through accept,
 * visitOperation builds a root schema field, and visitField, visitFragment and visitArgument
 * recurse, passing as data the schema field or input value that applies at each level.
 * argumentPath is pushed by updatePath and popped by removePath around every nested argument,
 * input field and list item, so messages can name the place. Changes to argument nodes are stored
 * through the NodeModifierContext: modified reads a node's latest version, modifyArgumentNode
 * stores a changed copy. While a variable's JSON value is checked, variableName and
 * variablePathStart switch messages to the variable form.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.field_validator_visitor;
import ballerina.graphql.constants.array_types.JsonArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql.constants.strings.ArgsKey;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.NameKey;
import ballerina.graphql.constants.strings.NodeModifierContextKey;
import ballerina.graphql.constants.strings.SchemaKey;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Validates the fields, arguments and argument values of a document against the schema:
 * <ul>
 * <li>a field must exist on the type it is selected on (on a union only through fragments);</li>
 * <li>arguments must be declared by the field (or directive), required ones must be given;</li>
 * <li>argument values must fit their types (scalars, enums, input objects, lists, null), also the
 * values of variables as VariableValidatorVisitor put them into the argument nodes; values are
 * coerced where GraphQL allows it (Int to Float, a single value to a list ...), recording the
 * changed nodes in the NodeModifierContext;</li>
 * <li>an object, interface or union field needs a selection of subfields, a leaf field must have
 * none;</li>
 * <li>a fragment's type must exist, be an object, interface or union, and be possible where the
 * fragment is spread.</li>
 * </ul>
 * A visit carries, as its data, the schema field (a __Field record) whose selections are visited,
 * and for arguments the schema input value (__InputValue) the argument is checked against. Fragment
 * spreads are followed as the fragment validator resolved them in the NodeModifierContext; each
 * fragment's selections are visited once.
 */
public class $FieldValidatorVisitor extends AbstractObjectValue implements BObject {
    /**
     * Error detail records in the order found; getErrors returns them.
     */
    ArrayValue errors;
    /**
     * Named fragments already visited, mapped to the name of their type; a second spread of the
     * same name returns before its selections are visited.
     */
    MapValue usedFragments;
    /**
     * Names and list indexes from the outermost argument down to the value being checked;
     * removePath replaces it with a new array instead of shrinking it.
     */
    ArrayValue argumentPath;
    /**
     * Read for its types and directives lists, which every type and directive lookup searches.
     */
    MapValue schema;
    /**
     * Holds the resolved fragments and the changed argument nodes; modified and modifyArgumentNode
     * go through it.
     */
    BObject nodeModifierContext;

    /** The input object type whose fields validateInputObjectFields checks. */
    private String inputTypeName = "";
    /** The variable whose value is being checked (nil when checking literals). */
    private String variableName;
    /** The length of argumentPath when the check of the variable's value began. */
    private long variablePathStart;

    /**
     * Keys of the schema records and the visitor's member names used with setOnInitialization.
     */
    private static final BString USED_FRAGMENTS = StringUtils.fromString("usedFragments");
    private static final BString ARGUMENT_PATH = StringUtils.fromString("argumentPath");
    private static final BString KIND = StringUtils.fromString("kind");
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString TYPES = StringUtils.fromString("types");
    private static final BString DIRECTIVES = StringUtils.fromString("directives");
    private static final BString INPUT_FIELDS = StringUtils.fromString("inputFields");
    private static final BString ENUM_VALUES = StringUtils.fromString("enumValues");
    private static final BString POSSIBLE_TYPES = StringUtils.fromString("possibleTypes");
    private static final BString DEFAULT_VALUE = StringUtils.fromString("defaultValue");

    /**
     * Node kinds compared against getKind's result; only these three are tested directly, the rest
     * go through the type kind of the schema.
     */
    private static final long T_IDENTIFIER = 1L;
    private static final long T_INPUT_OBJECT = 22L;
    private static final long T_LIST = 23L;
    /**
     * The bounds a Decimal literal must fall within before coerceValue turns it into an Int.
     */
    private static final BigDecimal LONG_MIN = BigDecimal.valueOf(Long.MIN_VALUE);
    private static final BigDecimal LONG_MAX = BigDecimal.valueOf(Long.MAX_VALUE);

    public $FieldValidatorVisitor(Type type) {
        super(type);
    }

    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        // Operations get nil data; each one builds its own root schema field.
        for (Object operation : members(documentNode.call(strand, "getOperations"))) {
            ((BObject) operation).call(strand, "accept", this, null);
        }
        return null;
    }

    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        // When this gives nil, neither the operation's directives nor its selections are checked.
        Object rootField = field_validator_visitor.createSchemaFieldFromOperation(strand, types(), operationNode,
                errors, nodeModifierContext);
        if (rootField == null) {
            return null;
        }
        validateDirectiveArguments(strand, operationNode);
        for (Object selection : members(operationNode.call(strand, "getSelections"))) {
            ((BObject) selection).call(strand, "accept", this, rootField);
        }
        return null;
    }

    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        // Data must be the schema field whose type this field is selected on; nil or anything else
        // ends the visit.
        if (!(data instanceof MapValueImpl)) {
            return null;
        }
        // resolve takes the named type inside any wrappers and, where schema.types has that name,
        // its full record, so the field can be looked up on it.
        MapValueImpl parentType = resolve(strand, (MapValueImpl) ((MapValueImpl) data).get(TYPE));
        BString fieldName = (BString) fieldNode.call(strand, "getName");
        Object found = field_validator_visitor.getRequiredFieldFromType(strand, parentType, types(), fieldNode);
        // An unknown field gets one error and nothing below it is checked: no arguments,
        // directives or subfields.
        if (found == null) {
            addError(strand, fieldNotFoundMessage(strand, fieldName, parentType), fieldNode.call(strand, "getLocation"));
            return null;
        }
        MapValueImpl schemaField = (MapValueImpl) found;
        // Arguments are checked before the field's directives, and both before any subfield.
        checkArguments(strand, parentType, fieldNode, schemaField);
        validateDirectiveArguments(strand, fieldNode);
        List<Object> selections = members(fieldNode.call(strand, "getSelections"));
        // With a composite type the selections are visited with this schema field as data even
        // after the missing-subfields error, which simply finds none.
        if (field_validator_visitor.hasFields(strand, (MapValueImpl) schemaField.get(TYPE))) {
            if (selections.isEmpty()) {
                addError(strand, common_utils.getMissingSubfieldsErrorFromType(strand, schemaField).getValue(),
                        fieldNode.call(strand, "getLocation"));
            }
            for (Object selection : selections) {
                ((BObject) selection).call(strand, "accept", this, schemaField);
            }
        } else if (!selections.isEmpty()) {
            addError(strand, common_utils.getNoSubfieldsErrorMessage(strand, schemaField).getValue(),
                    fieldNode.call(strand, "getLocation"));
        }
        return null;
    }

    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        // Data must be the schema field of the selection set holding the spread; anything else
        // ends the visit.
        if (!(data instanceof MapValueImpl)) {
            return null;
        }
        MapValueImpl parentField = (MapValueImpl) data;
        // The spread is looked up in the NodeModifierContext; nil means it was not resolved and
        // nothing is checked here.
        BObject fragment = common_utils.getResolvedFragment(strand, nodeModifierContext, fragmentNode);
        if (fragment == null) {
            return null;
        }
        BString parentTypeName = common_utils.getOfTypeName(strand, (MapValueImpl) parentField.get(TYPE));
        // validateFragment adds its own errors and returns nil for them; the spread's directives
        // are checked either way.
        Object fragmentType = validateFragment(strand, fragment, parentTypeName);
        validateDirectiveArguments(strand, fragmentNode);
        if (fragmentType == null) {
            return null;
        }
        if (!(Boolean) fragmentNode.call(strand, "isInlineFragment")) {
            // A named fragment's fields are checked against its own type: once is enough.
            BString name = (BString) fragmentNode.call(strand, "getName");
            // Keyed by fragment name only, so a second spread of the same fragment returns here
            // even when the parent type differs.
            if (usedFragments.containsKey(name)) {
                return null;
            }
            usedFragments.put(name, ((MapValueImpl) fragmentType).get(NameKey.value));
        }
        // A field named like the parent but typed with the fragment's type becomes the data for
        // the fragment's selections, so each is looked up on the condition type.
        MapValueImpl fragmentField = field_validator_visitor.createField(strand, (BString) parentField.get(NameKey.value),
                (MapValueImpl) fragmentType, field_validator_visitor.$createField_args(strand,
                        (BString) parentField.get(NameKey.value), (MapValueImpl) fragmentType));
        for (Object selection : members(fragment.call(strand, "getSelections"))) {
            ((BObject) selection).call(strand, "accept", this, fragmentField);
        }
        return null;
    }

    public Object visitArgument(Strand strand, BObject argumentNode, Object data) {
        // Data must be the __InputValue the argument is checked against; anything else ends the
        // visit.
        if (!(data instanceof MapValueImpl)) {
            return null;
        }
        MapValueImpl schemaArg = (MapValueImpl) data;
        // The latest version of the node decides; a node that reports an invalid value is skipped.
        BObject node = modified(strand, argumentNode);
        if ((Boolean) node.call(strand, "containsInvalidValue")) {
            return null;
        }
        // A variable argument has three outcomes: the node was never replaced, the replacement is
        // still a variable whose JSON value is checked, or the replacement is a literal checked
        // like any other value.
        if ((Boolean) argumentNode.call(strand, "isVariableDefinition")) {
            if (node == argumentNode) {
                // The variable was not put in place (it is undefined or wrong): reported elsewhere.
                return null;
            }
            if ((Boolean) node.call(strand, "isVariableDefinition")) {
                validateVariableValue(strand, argumentNode, schemaArg, (BString) argumentNode.call(strand, "getName"));
                return null;
            }
        }
        visistAnyValue(strand, argumentNode, schemaArg);
        return null;
    }

    /** Checks a literal value (or a variable's default value put in its place) against its input value. */
    public Object visistAnyValue(Strand strand, BObject argumentNode, MapValueImpl schemaArg) {
        // The latest node is read for kind and value, but nested visits get the original node,
        // because the NodeModifierContext is keyed by the original.
        BObject node = modified(strand, argumentNode);
        long kind = (Long) node.call(strand, "getKind");
        MapValueImpl valueLocation = (MapValueImpl) node.call(strand, "getValueLocation");
        MapValueImpl schemaType = (MapValueImpl) schemaArg.get(TYPE);
        // An identifier-kind node with a nil value is taken as null: it passes only for a nullable
        // type, and nothing more is checked in either case.
        if (kind == T_IDENTIFIER && node.call(strand, "getValue") == null) {
            if (!common_utils.isNullableField(strand, schemaType)) {
                valueErrorText(strand, "Expected value of type \"" + typeName(strand, schemaType) + "\", found null.",
                        null, valueLocation);
            }
            return null;
        }
        // Input objects and lists recurse with the original node, enums check the name, and every
        // other kind is checked as a scalar.
        switch (common_utils.getTypeKind(strand, schemaType).getValue()) {
            case "INPUT_OBJECT":
                visitInputObject(strand, argumentNode, schemaArg, (BString) argumentNode.call(strand, "getName"));
                break;
            case "LIST":
                visitListValue(strand, argumentNode, schemaArg, (BString) argumentNode.call(strand, "getName"));
                break;
            case "ENUM":
                validateEnumArgument(strand, node, valueLocation, common_utils.getTypeName(strand, node), schemaArg);
                break;
            default:
                // Coercion runs only when the scalar check added no error, found by comparing the
                // error count; e.g. 3 for a Float argument passes and is then stored as 3.0.
                long before = errors.size();
                validateArgumentValue(strand, node, valueLocation, common_utils.getTypeName(strand, node), schemaArg);
                if (errors.size() == before) {
                    coerceArgumentNodeValue(strand, argumentNode, schemaArg);
                }
        }
        return null;
    }

    public Object visitInputObject(Strand strand, BObject argNode, MapValueImpl schemaArg, BString fieldName) {
        // Works on the latest node, while nested accepts go to the field nodes inside its value.
        BObject node = modified(strand, argNode);
        Object valueLocation = node.call(strand, "getValueLocation");
        MapValueImpl inputType = resolve(strand, (MapValueImpl) schemaArg.get(TYPE));
        // A value of another kind, e.g. a string where an input object is expected, gives one
        // error and nothing inside it is checked.
        if ((Long) node.call(strand, "getKind") != T_INPUT_OBJECT) {
            valueError(strand, str(inputType.get(NameKey.value)), node, valueLocation);
            return null;
        }
        ArrayValue inputFields = arrayOrEmpty(inputType.get(INPUT_FIELDS));
        // inputTypeName is set only for the validateInputObjectFields call, which puts it into its
        // messages, and then restored.
        String outerInputTypeName = inputTypeName;
        inputTypeName = str(inputType.get(NameKey.value));
        validateInputObjectFields(strand, argNode, inputFields);
        inputTypeName = outerInputTypeName;
        Set<String> given = new HashSet<>();
        // Undeclared fields were reported just above and are skipped here; each declared one is
        // visited with its __InputValue as data and its name on argumentPath.
        for (Object member : members(node.call(strand, "getValue"))) {
            BObject fieldNode = (BObject) member;
            BString name = (BString) fieldNode.call(strand, "getName");
            given.add(name.getValue());
            Object inputField = field_validator_visitor.getInputValueFromArray(strand, inputFields, name);
            if (inputField != null) {
                updatePath(strand, name);
                fieldNode.call(strand, "accept", this, inputField);
                removePath(strand);
            }
        }
        // Missing fields count only when required; e.g. with input type T { a: Int!, b: Int } the
        // value { b: 1 } reports T.a.
        for (Object member : members(inputFields)) {
            MapValueImpl inputField = (MapValueImpl) member;
            if (!given.contains(str(inputField.get(NameKey.value))) && isRequired(strand, inputField)) {
                valueErrorText(strand, requiredFieldMessage(strand, inputType, inputField), node, valueLocation);
            }
        }
        return null;
    }

    public Object visitListValue(Strand strand, BObject argumentNode, MapValueImpl schemaArg, BString fieldName) {
        BObject node = modified(strand, argumentNode);
        MapValueImpl itemArg = field_validator_visitor.createInputValueForListItem(strand, schemaArg);
        // E.g. ids: 5 for [Int]: the 5 is checked as an Int item, then the node becomes a list
        // holding one copy of it, i.e. [5].
        if ((Long) node.call(strand, "getKind") != T_LIST) {
            // A single value where a list is expected stands for a list of that one value.
            long before = errors.size();
            visistAnyValue(strand, argumentNode, itemArg);
            if (errors.size() == before) {
                // Read again after the check, which may have stored a coerced version, so the list
                // wraps the coerced item.
                BObject current = modified(strand, argumentNode);
                BObject item = (BObject) current.call(strand, "modifyWith", null, current.call(strand, "getValue"),
                        current.call(strand, "getValueLocation"), current.call(strand, "isVariableDefinition"),
                        current.call(strand, "getVariableValue"), current.call(strand, "containsInvalidValue"));
                // kind nil keeps the item's own kind in its copy, while the outer node's kind is
                // replaced by T_LIST.
                modifyArgumentNode(strand, argumentNode, T_LIST, new ArrayValueImpl(UnionTypeArray.arrayType,
                        new BListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(item)}), null);
            }
            return null;
        }
        List<Object> elements = members(node.call(strand, "getValue"));
        // Each element is visited with the item input value, its index pushed as a long, which
        // variableMessage prints as [i].
        for (int i = 0; i < elements.size(); i++) {
            updatePath(strand, (long) i);
            ((BObject) elements.get(i)).call(strand, "accept", this, itemArg);
            removePath(strand);
        }
        return null;
    }

    /**
     * Checks the value that VariableValidatorVisitor put into a variable argument against the input
     * value, and puts the coerced value back.
     */
    public Object validateVariableValue(Strand strand, BObject argumentNode, MapValueImpl schemaArg, BString fieldName) {
        // Works from the latest version of the node; a node that reports an invalid value is left
        // unchecked.
        BObject node = modified(strand, argumentNode);
        if ((Boolean) node.call(strand, "containsInvalidValue")) {
            return null;
        }
        Object value = node.call(strand, "getVariableValue");
        // variableName switches valueError and valueErrorText to the variable message;
        // variablePathStart marks where the variable's own path begins, so only the part inside it
        // is printed.
        variableName = str(node.call(strand, "getVariableName"));
        variablePathStart = argumentPath.size();
        // The finally clears variableName even when the check throws, so later literal checks use
        // the plain messages; variablePathStart is only read while a name is set.
        try {
            Object coerced = checkJsonValue(strand, value, schemaArg, node.call(strand, "getValueLocation"));
            // Identity comparison: checkJsonValue returns the same object unless it built a new
            // one, such as a one-item list or a coerced scalar; only then is the node replaced.
            if (coerced != value) {
                modifyArgumentNode(strand, argumentNode, null, null, coerced);
            }
        } finally {
            variableName = null;
        }
        return null;
    }

    /** Checks a scalar literal: its kind (actualTypeName) must be one the expected scalar accepts. */
    public Object validateArgumentValue(Strand strand, Object value, MapValueImpl valueLocation, BString actualTypeName,
                                        MapValueImpl schemaArg) {
        // The expected name comes from common_utils.getOfTypeName on the input value's type; e.g.
        // an Int literal for Float passes, a String literal for Int does not.
        String expected = common_utils.getOfTypeName(strand, (MapValueImpl) schemaArg.get(TYPE)).getValue();
        if (!scalarAccepts(expected, actualTypeName.getValue())) {
            valueError(strand, expected, value, valueLocation);
        }
        return null;
    }

    /**
     * The keys are copied first, so coerced members can be put back while iterating; a frozen map
     * is checked but left as it is.
     */
    public Object validateInputObjectVariableValue(Strand strand, MapValueImpl variableValues, MapValueImpl inputValue,
                                                   MapValueImpl location, BString fieldName) {
        MapValueImpl inputType = resolve(strand, (MapValueImpl) inputValue.get(TYPE));
        ArrayValue inputFields = arrayOrEmpty(inputType.get(INPUT_FIELDS));
        for (Object key : new ArrayList<Object>(variableValues.keySet())) {
            BString name = (BString) key;
            Object inputField = field_validator_visitor.getInputValueFromArray(strand, inputFields, name);
            // An undeclared key is reported and its value not checked further.
            if (inputField == null) {
                valueErrorText(strand, "Field \"" + name.getValue() + "\" is not defined by type \""
                        + str(inputType.get(NameKey.value)) + "\".", variableValues, location);
                continue;
            }
            updatePath(strand, name);
            Object member = variableValues.get(name);
            Object coerced = checkJsonValue(strand, member, (MapValueImpl) inputField, location);
            if (coerced != member && !variableValues.isFrozen()) {
                variableValues.put(name, coerced);
            }
            removePath(strand);
        }
        for (Object member : members(inputFields)) {
            MapValueImpl inputField = (MapValueImpl) member;
            // containsKey counts a key present with a nil value as given; that nil was already
            // checked for nullability in the loop above.
            if (!variableValues.containsKey(inputField.get(NameKey.value)) && isRequired(strand, inputField)) {
                valueErrorText(strand, requiredFieldMessage(strand, inputType, inputField), variableValues, location);
            }
        }
        return null;
    }

    /**
     * Each item is checked against the item input value with its index on argumentPath; a coerced
     * item is written back at index i when the list can change.
     */
    public Object validateListVariableValue(Strand strand, ArrayValue variableValues, MapValueImpl inputValue,
                                            MapValueImpl location, BString fieldName) {
        MapValueImpl itemValue = field_validator_visitor.createInputValueForListItem(strand, inputValue);
        // Only ArrayValueImpl is asked whether it is frozen; any other ArrayValue kind is treated
        // as changeable.
        boolean changeable = !(variableValues instanceof ArrayValueImpl) || !((ArrayValueImpl) variableValues).isFrozen();
        for (long i = 0; i < variableValues.size(); i++) {
            updatePath(strand, i);
            Object member = variableValues.get(i);
            Object coerced = checkJsonValue(strand, member, itemValue, location);
            if (coerced != member && changeable) {
                variableValues.add(i, coerced);
            }
            removePath(strand);
        }
        return null;
    }

    /** Checks a (non-null) JSON value of a variable against a scalar type. */
    public Object validateAnyScalarVariable(Strand strand, Object value, MapValueImpl valueLocation,
                                            MapValueImpl inputValue) {
        // Maps and arrays are rejected at once; otherwise the value's scalar kind must be
        // accepted, e.g. true for Int fails, a JSON string for ID passes.
        String expected = common_utils.getOfTypeName(strand, (MapValueImpl) inputValue.get(TYPE)).getValue();
        if (value instanceof Map || value instanceof ArrayValue
                || !scalarAccepts(expected, common_utils.getTypeNameFromScalarValue(strand, value).getValue())) {
            valueError(strand, expected, value, valueLocation);
        }
        return null;
    }

    /** Puts the coerced value of a literal (Int for Float, Int for ID ...) into the argument node. */
    public Object coerceArgumentNodeValue(Strand strand, BObject argumentNode, MapValueImpl schemaArg) {
        // Reads the latest node, so a value already coerced is the one coerced again.
        BObject node = modified(strand, argumentNode);
        Object value = node.call(strand, "getValue");
        BString expected = common_utils.getOfTypeName(strand, (MapValueImpl) schemaArg.get(TYPE));
        Object coerced = coerceValue(strand, value, expected, common_utils.getTypeName(strand, node),
                (MapValueImpl) node.call(strand, "getValueLocation"));
        // Only when coerceValue returns another object is the node replaced, with its kind
        // recomputed from the expected type name by getArgumentTypeKind.
        if (coerced != value) {
            modifyArgumentNode(strand, argumentNode, common_utils.getArgumentTypeKind(strand, expected), coerced, null);
        }
        return null;
    }

    /**
     * The value as the expected scalar takes it: Int (or Decimal) to Float, Int or Float to Decimal,
     * Int to ID, a whole Decimal to Int. An Int beyond 64 bits or with a fraction is an error (at
     * location).
     */
    public Object coerceValue(Strand strand, Object value, BString expectedTypeName, BString actualTypeName,
                              MapValueImpl location) {
        // E.g. 2 for Float gives 2.0, 7 for ID gives "7", Decimal 4.00 for Int gives 4; Decimal
        // 4.5 or 1E+20 for Int report an error and return the value unchanged.
        switch (expectedTypeName.getValue()) {
            case "Float":
                if (value instanceof Long) {
                    return ((Long) value).doubleValue();
                }
                if (value instanceof DecimalValue) {
                    return ((DecimalValue) value).value().doubleValue();
                }
                return value;
            case "Decimal":
                if (value instanceof Long) {
                    return new DecimalValue(BigDecimal.valueOf((Long) value));
                }
                if (value instanceof Double) {
                    // Going through the double's text keeps its printed digits, so 0.1 becomes
                    // exactly 0.1.
                    return new DecimalValue(new BigDecimal(value.toString()));
                }
                return value;
            case "ID":
                if (value instanceof Long) {
                    return StringUtils.fromString(value.toString());
                }
                return value;
            case "Int":
                if (value instanceof DecimalValue) {
                    BigDecimal number = ((DecimalValue) value).value();
                    // signum lets zero through in any scale; a whole number has a stripped scale
                    // of 0 or less, e.g. 1E+20 has scale -20.
                    if (number.signum() != 0 && number.stripTrailingZeros().scale() > 0) {
                        valueError(strand, "Int", value, location);
                    } else if (number.compareTo(LONG_MIN) < 0 || number.compareTo(LONG_MAX) > 0) {
                        valueErrorText(strand, "Int cannot represent non 64-bit signed integer value: "
                                + number.toBigInteger(), value, location);
                    } else {
                        // Both checks above have passed, so the value is whole and in range and
                        // longValueExact cannot throw.
                        return number.longValueExact();
                    }
                }
                return value;
            default:
                return value;
        }
    }

    /** Checks the arguments of a field: declared by the schema field, required ones given, values valid. */
    public Object checkArguments(Strand strand, MapValueImpl parentType, BObject fieldNode, MapValueImpl schemaField) {
        // Arguments given are checked first and their names kept in a set; the copy of the schema
        // arguments is then scanned for required ones left out.
        ArrayValue schemaArgs = arrayOrEmpty(schemaField.get(ArgsKey.value));
        ArrayValue notGiven = field_validator_visitor.copyInputValueArray(strand, schemaArgs);
        Set<String> given = new HashSet<>();
        for (Object member : members(fieldNode.call(strand, "getArguments"))) {
            BObject argument = (BObject) member;
            BString name = (BString) argument.call(strand, "getName");
            Object schemaArg = field_validator_visitor.getInputValueFromArray(strand, schemaArgs, name);
            // An undeclared argument is reported and neither visited nor counted as given.
            if (schemaArg == null) {
                addError(strand, common_utils.getUnknownArgumentErrorMessage(strand, name,
                                StringUtils.fromString(str(parentType.get(NameKey.value))),
                                (BString) fieldNode.call(strand, "getName")).getValue(),
                        argument.call(strand, "getLocation"));
                continue;
            }
            given.add(name.getValue());
            // The argument's name stays on argumentPath while it is visited, so errors inside it
            // can name it.
            updatePath(strand, name);
            argument.call(strand, "accept", this, schemaArg);
            removePath(strand);
        }
        for (Object member : members(notGiven)) {
            MapValueImpl inputValue = (MapValueImpl) member;
            // E.g. a missing id: ID! is an error, a missing limit: Int! = 10 is not.
            if (!given.contains(str(inputValue.get(NameKey.value))) && isRequired(strand, inputValue)) {
                addError(strand, common_utils.getMissingRequiredArgError(strand, fieldNode, inputValue).getValue(),
                        fieldNode.call(strand, "getLocation"));
            }
        }
        return null;
    }

    /**
     * The type the fragment's selections are checked against (its type condition, else the type it is
     * spread in), or nil when the condition names no composite type or can't apply to that type.
     */
    public Object validateFragment(Strand strand, BObject fragmentNode, BString schemaTypeName) {
        // May be nil when the type name is not in the schema; then the overlap check below is
        // skipped.
        Object parentType = typeByName(strand, schemaTypeName);
        BString onType = (BString) fragmentNode.call(strand, "getOnType");
        // A fragment without a type condition takes the type it is spread in, with no further
        // check.
        if (onType.getValue().isEmpty()) {
            return parentType;
        }
        boolean inline = (Boolean) fragmentNode.call(strand, "isInlineFragment");
        BString fragmentName = (BString) fragmentNode.call(strand, "getName");
        Object location = fragmentNode.call(strand, "getLocation");
        Object fragmentType = typeByName(strand, onType);
        if (fragmentType == null) {
            addError(strand, "Unknown type \"" + onType.getValue() + "\".", location);
            return null;
        }
        String kind = str(((MapValueImpl) fragmentType).get(KIND));
        if (!"OBJECT".equals(kind) && !"INTERFACE".equals(kind) && !"UNION".equals(kind)) {
            addError(strand, (inline ? "Fragment" : "Fragment \"" + fragmentName.getValue() + "\"")
                    + " cannot condition on non composite type \"" + onType.getValue() + "\".", location);
            return null;
        }
        if (parentType != null) {
            // A spread is possible when the two sets of object types share a member; e.g. parent
            // interface Node with possible types {User, Post} and condition User gives {User},
            // allowed, while an object Comment gives {}, an error.
            Set<String> possible = possibleTypeNames((MapValueImpl) parentType);
            possible.retainAll(possibleTypeNames((MapValueImpl) fragmentType));
            if (possible.isEmpty()) {
                addError(strand, common_utils.getFragmentCannotSpreadError(strand, fragmentNode, fragmentName,
                        (MapValueImpl) parentType).getValue(), location);
                return null;
            }
        }
        return fragmentType;
    }

    /** Each field of an input object value must be declared by the input type. */
    public Object validateInputObjectFields(Strand strand, BObject node, ArrayValue schemaFields) {
        // Names are compared as the BString values the schema holds, using List.contains.
        List<Object> names = members(getInputObjectFieldNamesFromInputValue(strand, schemaFields));
        for (Object member : members(modified(strand, node).call(strand, "getValue"))) {
            BObject fieldNode = (BObject) member;
            Object name = fieldNode.call(strand, "getName");
            if (!names.contains(name)) {
                valueErrorText(strand, "Field \"" + str(name) + "\" is not defined by type \"" + inputTypeName + "\".",
                        null, fieldNode.call(strand, "getLocation"));
            }
        }
        return null;
    }

    public ArrayValue getInputObjectFieldNamesFromInputValue(Strand strand, ArrayValue schemaFields) {
        ArrayValue names = new ArrayValueImpl(StringArray.arrayType, new BListInitialValueEntry[0]);
        for (Object member : members(schemaFields)) {
            names.append(((MapValueImpl) member).get(NameKey.value));
        }
        return names;
    }

    /** An enum value must be written as a name (not a string ...) and be one of the enum's values. */
    public Object validateEnumArgument(Strand strand, Object value, MapValueImpl valueLocation, BString actualArgType,
                                       MapValueImpl inputValue) {
        // The literal must be of ENUM kind, so a quoted string is rejected even when its text
        // equals a value.
        MapValueImpl enumType = resolve(strand, (MapValueImpl) inputValue.get(TYPE));
        String enumName = str(enumType.get(NameKey.value));
        String text = common_utils.appendScalarValues(strand, value, StringUtils.fromString("")).getValue();
        if (!"ENUM".equals(actualArgType.getValue())) {
            valueErrorText(strand, "Enum \"" + enumName + "\" cannot represent non-enum value: " + text + ".", value,
                    valueLocation);
            return null;
        }
        // For a node its getValue is the name compared; each enumValues record is then compared by
        // name with equals.
        Object name = value instanceof BObject ? ((BObject) value).call(strand, "getValue") : value;
        for (Object member : members(enumType.get(ENUM_VALUES))) {
            if (((MapValueImpl) member).get(NameKey.value).equals(name)) {
                return null;
            }
        }
        valueErrorText(strand, "Value \"" + str(name) + "\" does not exist in \"" + enumName + "\" enum.", value,
                valueLocation);
        return null;
    }

    /** Checks the values of the arguments of the node's directives that the schema declares. */
    public Object validateDirectiveArguments(Strand strand, BObject node) {
        // Directives the schema lacks and arguments they don't declare are skipped here; each
        // declared argument is visited with its __InputValue, its name on argumentPath.
        for (Object member : members(node.call(strand, "getDirectives"))) {
            BObject directive = (BObject) member;
            MapValueImpl definition = directiveByName(directive.call(strand, "getName"));
            if (definition == null) {
                continue;
            }
            ArrayValue schemaArgs = arrayOrEmpty(definition.get(ArgsKey.value));
            for (Object argumentMember : members(directive.call(strand, "getArguments"))) {
                BObject argument = (BObject) argumentMember;
                BString name = (BString) argument.call(strand, "getName");
                Object schemaArg = field_validator_visitor.getInputValueFromArray(strand, schemaArgs, name);
                if (schemaArg != null) {
                    updatePath(strand, name);
                    argument.call(strand, "accept", this, schemaArg);
                    removePath(strand);
                }
            }
        }
        return null;
    }

    public Object updatePath(Strand strand, Object path) {
        // Appends in place; each call is paired with a removePath after the nested visit.
        argumentPath.append(path);
        return null;
    }

    public Object removePath(Strand strand) {
        // members gives a copy, so the last element can be dropped from it and the rest put in a
        // new array; an empty path stays empty.
        List<Object> path = members(argumentPath);
        if (!path.isEmpty()) {
            path.remove(path.size() - 1);
        }
        BListInitialValueEntry[] entries = new BListInitialValueEntry[path.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(path.get(i));
        }
        argumentPath = new ArrayValueImpl(UnionTypeArray.arrayType, entries);
        return null;
    }

    public Object visitDirective(Strand strand, BObject directiveNode, Object data) {
        // Directive arguments are checked from the owning node by validateDirectiveArguments, so
        // this visit does nothing.
        return null;
    }

    public Object visitVariable(Strand strand, BObject variableNode, Object data) {
        // Variables are checked through the argument nodes they were put into, so this visit does
        // nothing.
        return null;
    }

    /** The errors found, or nil when there are none. */
    public Object getErrors(Strand strand) {
        return errors.size() > 0 ? errors : null;
    }

    /**
     * Records a changed copy of the argument node (its latest version) in the NodeModifierContext;
     * kind, value and variableValue replace the node's when given (not nil).
     */
    public Object modifyArgumentNode(Strand strand, BObject originalNode, Object kind, Object value, Object variableValue) {
        // Starts from the latest version so earlier changes, e.g. a coercion, survive a later one
        // such as wrapping in a list; the context then maps the original node to the new copy.
        BObject current = modified(strand, originalNode);
        BObject changed = (BObject) current.call(strand, "modifyWith", kind,
                value != null ? value : current.call(strand, "getValue"),
                current.call(strand, "getValueLocation"),
                current.call(strand, "isVariableDefinition"),
                variableValue != null ? variableValue : current.call(strand, "getVariableValue"),
                current.call(strand, "containsInvalidValue"));
        nodeModifierContext.call(strand, "addModifiedArgumentNode", originalNode, changed);
        return null;
    }

    public Object $init$(Strand strand, MapValue schema, BObject nodeModifierContext) {
        return init(strand, schema, nodeModifierContext);
    }

    public Object init(Strand strand, MapValue schema, BObject nodeModifierContext) {
        // setOnInitialization skips checkFieldUpdate; errors, usedFragments and argumentPath start
        // empty, and usedFragments is a map of strings.
        this.setOnInitialization(ErrorsFieldName.value, new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]));
        this.setOnInitialization(USED_FRAGMENTS, new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_STRING, false))
                .instantiate(new BMapInitialValueEntry[0]));
        this.setOnInitialization(ARGUMENT_PATH, new ArrayValueImpl(UnionTypeArray.arrayType,
                new BListInitialValueEntry[0]));
        this.setOnInitialization(SchemaKey.s, schema);
        this.setOnInitialization(NodeModifierContextKey.value, nodeModifierContext);
        return null;
    }

    // ---------------------------------------------------------------- plain Java helpers

    /** Checks a variable's JSON value (or a part of it) against an input value; the value as coerced. */
    private Object checkJsonValue(Strand strand, Object value, MapValueImpl inputValue, Object location) {
        // Returns the same object unless it had to build one (a one-item list or a coerced
        // scalar); input objects and lists are checked, and coerced in place where they can
        // change, so they keep their identity.
        MapValueImpl type = (MapValueImpl) inputValue.get(TYPE);
        if ("Upload".equals(common_utils.getOfTypeName(strand, type).getValue())) {
            // File uploads are bound from the request's parts, not from the variable's JSON value.
            return value;
        }
        // Null is handled before the kind switch, so no kind below ever sees a nil value.
        if (value == null) {
            if (!common_utils.isNullableField(strand, type)) {
                valueErrorText(strand, "Expected value of type \"" + typeName(strand, type) + "\", found null.", null,
                        location);
            }
            return null;
        }
        switch (common_utils.getTypeKind(strand, type).getValue()) {
            case "INPUT_OBJECT":
                if (value instanceof MapValueImpl) {
                    validateInputObjectVariableValue(strand, (MapValueImpl) value, inputValue, (MapValueImpl) location,
                            (BString) inputValue.get(NameKey.value));
                } else {
                    valueError(strand, common_utils.getOfTypeName(strand, type).getValue(), value, location);
                }
                return value;
            case "LIST":
                if (value instanceof ArrayValue) {
                    validateListVariableValue(strand, (ArrayValue) value, inputValue, (MapValueImpl) location,
                            (BString) inputValue.get(NameKey.value));
                    return value;
                }
                // E.g. value 5 for [Int!]: 5 is checked as an Int! item and returned as [5]; if
                // that check adds an error the bare value is returned instead.
                long before = errors.size();
                Object item = checkJsonValue(strand, value,
                        field_validator_visitor.createInputValueForListItem(strand, inputValue), location);
                if (errors.size() != before) {
                    return value;
                }
                return new ArrayValueImpl(JsonArray.arrayType,
                        new BListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(item)});
            case "ENUM":
                MapValueImpl enumType = resolve(strand, type);
                String enumName = str(enumType.get(NameKey.value));
                // An enum value arrives in JSON as a string and must equal one of the names
                // exactly.
                if (!(value instanceof BString)) {
                    valueErrorText(strand, "Enum \"" + enumName + "\" cannot represent non-enum value: "
                            + common_utils.appendScalarValues(strand, value, StringUtils.fromString("")).getValue()
                            + ".", value, location);
                    return value;
                }
                for (Object member : members(enumType.get(ENUM_VALUES))) {
                    if (((MapValueImpl) member).get(NameKey.value).equals(value)) {
                        return value;
                    }
                }
                valueErrorText(strand, "Value \"" + str(value) + "\" does not exist in \"" + enumName + "\" enum.",
                        value, location);
                return value;
            default:
                // Coercion runs only when the scalar check added no error, found by comparing the
                // error count.
                long errorsBefore = errors.size();
                validateAnyScalarVariable(strand, value, (MapValueImpl) location, inputValue);
                if (errors.size() != errorsBefore) {
                    return value;
                }
                return coerceValue(strand, value, common_utils.getOfTypeName(strand, type),
                        common_utils.getTypeNameFromScalarValue(strand, value), (MapValueImpl) location);
        }
    }

    /** Whether a scalar of the expected type takes a value of the actual type. */
    private static boolean scalarAccepts(String expected, String actual) {
        // E.g. Int takes Int and Decimal (a whole Decimal is then coerced), ID takes String and
        // Int, Upload takes nothing here, and a name outside the cases, a custom scalar, takes any
        // built-in scalar kind.
        switch (expected) {
            case "Int":
                return "Int".equals(actual) || "Decimal".equals(actual);
            case "Float":
            case "Decimal":
                return "Int".equals(actual) || "Float".equals(actual) || "Decimal".equals(actual);
            case "String":
                return "String".equals(actual);
            case "Boolean":
                return "Boolean".equals(actual);
            case "ID":
                return "String".equals(actual) || "Int".equals(actual);
            case "Upload":
                return false;
            default:
                // A custom scalar takes any scalar value.
                return "String".equals(actual) || "Int".equals(actual) || "Float".equals(actual)
                        || "Decimal".equals(actual) || "Boolean".equals(actual);
        }
    }

    /** The message for a field that parentType does not have. */
    private String fieldNotFoundMessage(Strand strand, BString fieldName, MapValueImpl parentType) {
        // A union has no fields of its own and gets its own message; an interface gets a distinct
        // one when one of its possible types has the field, else the plain not-found message is
        // used.
        String kind = str(parentType.get(KIND));
        if ("UNION".equals(kind)) {
            return common_utils.getInvalidFieldOnUnionTypeError(strand, fieldName, parentType).getValue();
        }
        if ("INTERFACE".equals(kind)) {
            for (Object possible : members(parentType.get(POSSIBLE_TYPES))) {
                MapValueImpl possibleType = resolve(strand, (MapValueImpl) possible);
                if (field_validator_visitor.getFieldFromFieldArray(strand,
                        field_validator_visitor.getFieldsArrayFromType(strand, possibleType), fieldName) != null) {
                    return common_utils.getInvalidFieldOnInterfaceError(strand, fieldName,
                            StringUtils.fromString(str(parentType.get(NameKey.value)))).getValue();
                }
            }
        }
        return common_utils.getFieldNotFoundErrorMessageFromType(strand, fieldName, parentType).getValue();
    }

    /** {@code Field "T.a" of required type "Int!" was not provided.} */
    private String requiredFieldMessage(Strand strand, MapValueImpl inputType, MapValueImpl inputField) {
        return "Field \"" + str(inputType.get(NameKey.value)) + "." + str(inputField.get(NameKey.value))
                + "\" of required type \"" + typeName(strand, (MapValueImpl) inputField.get(TYPE))
                + "\" was not provided.";
    }

    /** A value the expected scalar (or input object) type can't take. */
    private void valueError(Strand strand, String expected, Object value, Object location) {
        // Inside a variable the plain invalid-value text, built with an empty prefix, is wrapped
        // by variableMessage; otherwise getListElementError turns argumentPath into the prefix.
        if (variableName != null) {
            addError(strand, variableMessage(strand, value, common_utils.getInvalidArgumentValueError(strand,
                    StringUtils.fromString(""), StringUtils.fromString(expected), value).getValue()), location);
        } else {
            addError(strand, common_utils.getInvalidArgumentValueError(strand,
                    common_utils.getListElementError(strand, argumentPath), StringUtils.fromString(expected),
                    value).getValue(), location);
        }
    }

    /** Any other problem with a value; inside a variable's value it names the variable. */
    private void valueErrorText(Strand strand, String reason, Object value, Object location) {
        // Only the way the place is named differs: the variable form, or the argumentPath prefix
        // from getListElementError.
        if (variableName != null) {
            addError(strand, variableMessage(strand, value, reason), location);
        } else {
            addError(strand, common_utils.getListElementError(strand, argumentPath).getValue() + reason, location);
        }
    }

    /** {@code Variable "$x" got invalid value 5 at "x.a"; <reason>} */
    private String variableMessage(Strand strand, Object value, String reason) {
        // E.g. variable filter given to argument f: argumentPath ["f", "tags", 2] with
        // variablePathStart 1 gives at "filter.tags[2]", with the value as appendScalarValues
        // prints it.
        StringBuilder message = new StringBuilder("Variable \"$").append(variableName).append("\" got invalid value ")
                .append(common_utils.appendScalarValues(strand, value, StringUtils.fromString("")).getValue());
        // For a fault at the top of the variable's value no path part is added.
        if (argumentPath.size() > variablePathStart) {
            message.append(" at \"").append(variableName);
            for (long i = variablePathStart; i < argumentPath.size(); i++) {
                Object element = argumentPath.get(i);
                message.append(element instanceof Long ? "[" + element + "]" : "." + str(element));
            }
            message.append('"');
        }
        return message.append("; ").append(reason).toString();
    }

    private void addError(Strand strand, String message, Object location) {
        // getErrorDetailRecord turns the message and location into the record stored.
        errors.append(common_utils.getErrorDetailRecord(strand, StringUtils.fromString(message), location));
    }

    /** The argument node as changed so far (the node itself when it is unchanged). */
    private BObject modified(Strand strand, BObject argumentNode) {
        // The context is asked on every call, so a change stored by modifyArgumentNode is seen at
        // once by later reads.
        return (BObject) nodeModifierContext.call(strand, "getModifiedArgumentNode", argumentNode);
    }


    private ArrayValue types() {
        return (ArrayValue) schema.get(TYPES);
    }

    private Object typeByName(Strand strand, BString name) {
        return field_validator_visitor.getTypeFromTypeArray(strand, types(), name);
    }

    /** The schema's record of the named type inside the wrappers. */
    private MapValueImpl resolve(Strand strand, MapValueImpl type) {
        // Falls back to the unwrapped record itself when it has no name or the name is not in
        // schema.types.
        MapValueImpl named = common_utils.getOfType(strand, type);
        Object name = named.get(NameKey.value);
        Object byName = name == null ? null : typeByName(strand, (BString) name);
        return byName != null ? (MapValueImpl) byName : named;
    }

    private MapValueImpl directiveByName(Object name) {
        // Linear search by name with equals; nil when the schema declares no such directive.
        for (Object member : members(schema.get(DIRECTIVES))) {
            if (((MapValueImpl) member).get(NameKey.value).equals(name)) {
                return (MapValueImpl) member;
            }
        }
        return null;
    }

    /** The object types a value of the type can have. */
    private static Set<String> possibleTypeNames(MapValueImpl type) {
        // An object type counts itself plus any listed possible types; an interface or union
        // counts only its possible types.
        Set<String> names = new HashSet<>();
        if ("OBJECT".equals(str(type.get(KIND)))) {
            names.add(str(type.get(NameKey.value)));
        }
        for (Object member : members(type.get(POSSIBLE_TYPES))) {
            names.add(str(((MapValueImpl) member).get(NameKey.value)));
        }
        return names;
    }

    /** Non-null and without a default value. */
    private static boolean isRequired(Strand strand, MapValueImpl inputValue) {
        // E.g. Int! without a default is required, while Int!, given a default, or a nullable Int
        // are not.
        return !common_utils.isNullableField(strand, (MapValueImpl) inputValue.get(TYPE))
                && inputValue.get(DEFAULT_VALUE) == null;
    }

    private static String typeName(Strand strand, MapValueImpl type) {
        return common_utils.getTypeNameFromType(strand, type).getValue();
    }

    private static ArrayValue arrayOrEmpty(Object value) {
        // A nil or non-array args or inputFields becomes an empty list, so loops need no nil
        // check.
        return value instanceof ArrayValue ? (ArrayValue) value
                : new ArrayValueImpl(UnionTypeArray.arrayType, new BListInitialValueEntry[0]);
    }

    private static List<Object> members(Object array) {
        // Always a new list, so callers such as removePath can change it without touching the
        // array; a non-array gives an empty list.
        List<Object> members = new ArrayList<>();
        if (array instanceof ArrayValue) {
            ArrayValue values = (ArrayValue) array;
            for (long i = 0; i < values.size(); i++) {
                members.add(values.get(i));
            }
        }
        return members;
    }

    private static String str(Object value) {
        // nil becomes the empty string, BString its text, anything else its toString.
        return value == null ? "" : value instanceof BString ? ((BString) value).getValue() : value.toString();
    }

    // ---------------------------------------------------------------- object protocol

    @Override
    public Object call(Strand strand, String name, Object... o) {
        // Visit methods may be called with or without data, modifyArgumentNode with any of its
        // last three arguments left out; the other methods expect all of theirs.
        return switch (name) {
            case "$init$" -> $init$(strand, (MapValue) o[0], (BObject) o[1]);
            case "init" -> init(strand, (MapValue) o[0], (BObject) o[1]);
            case "visitDocument" -> visitDocument(strand, (BObject) o[0], data(o));
            case "visitOperation" -> visitOperation(strand, (BObject) o[0], data(o));
            case "visitField" -> visitField(strand, (BObject) o[0], data(o));
            case "visitFragment" -> visitFragment(strand, (BObject) o[0], data(o));
            case "visitArgument" -> visitArgument(strand, (BObject) o[0], data(o));
            case "visitDirective" -> visitDirective(strand, (BObject) o[0], data(o));
            case "visitVariable" -> visitVariable(strand, (BObject) o[0], data(o));
            case "visistAnyValue" -> visistAnyValue(strand, (BObject) o[0], (MapValueImpl) o[1]);
            case "visitInputObject" -> visitInputObject(strand, (BObject) o[0], (MapValueImpl) o[1], (BString) o[2]);
            case "visitListValue" -> visitListValue(strand, (BObject) o[0], (MapValueImpl) o[1], (BString) o[2]);
            case "validateVariableValue" ->
                    validateVariableValue(strand, (BObject) o[0], (MapValueImpl) o[1], (BString) o[2]);
            case "validateArgumentValue" ->
                    validateArgumentValue(strand, o[0], (MapValueImpl) o[1], (BString) o[2], (MapValueImpl) o[3]);
            case "validateInputObjectVariableValue" -> validateInputObjectVariableValue(strand, (MapValueImpl) o[0],
                    (MapValueImpl) o[1], (MapValueImpl) o[2], (BString) o[3]);
            case "validateListVariableValue" -> validateListVariableValue(strand, (ArrayValue) o[0],
                    (MapValueImpl) o[1], (MapValueImpl) o[2], (BString) o[3]);
            case "validateAnyScalarVariable" ->
                    validateAnyScalarVariable(strand, o[0], (MapValueImpl) o[1], (MapValueImpl) o[2]);
            case "coerceArgumentNodeValue" -> coerceArgumentNodeValue(strand, (BObject) o[0], (MapValueImpl) o[1]);
            case "coerceValue" -> coerceValue(strand, o[0], (BString) o[1], (BString) o[2], (MapValueImpl) o[3]);
            case "checkArguments" ->
                    checkArguments(strand, (MapValueImpl) o[0], (BObject) o[1], (MapValueImpl) o[2]);
            case "validateFragment" -> validateFragment(strand, (BObject) o[0], (BString) o[1]);
            case "validateInputObjectFields" -> validateInputObjectFields(strand, (BObject) o[0], (ArrayValue) o[1]);
            case "getInputObjectFieldNamesFromInputValue" ->
                    getInputObjectFieldNamesFromInputValue(strand, (ArrayValue) o[0]);
            case "validateEnumArgument" ->
                    validateEnumArgument(strand, o[0], (MapValueImpl) o[1], (BString) o[2], (MapValueImpl) o[3]);
            case "validateDirectiveArguments" -> validateDirectiveArguments(strand, (BObject) o[0]);
            case "updatePath" -> updatePath(strand, o[0]);
            case "removePath" -> removePath(strand);
            case "getErrors" -> getErrors(strand);
            case "modifyArgumentNode" -> modifyArgumentNode(strand, (BObject) o[0], arg(o, 1), arg(o, 2), arg(o, 3));
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    /** The optional data argument of a visit method (nil when left out). */
    private static Object data(Object[] args) {
        // The data argument sits right after the node, at index 1.
        return arg(args, 1);
    }

    private static Object arg(Object[] args, int index) {
        return args.length > index ? args[index] : null;
    }

    @Override
    public Object get(BString fieldName) {
        // Any name other than the five members raises a Ballerina error.
        return switch (fieldName.getValue()) {
            case "errors" -> this.errors;
            case "usedFragments" -> this.usedFragments;
            case "argumentPath" -> this.argumentPath;
            case "schema" -> this.schema;
            case "nodeModifierContext" -> this.nodeModifierContext;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        // checkFieldUpdate runs first, so if it throws, nothing is written.
        this.checkFieldUpdate(fieldName.getValue(), value);
        this.setOnInitialization(fieldName, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // The value must have the member's type, else the cast fails; unknown names raise a
        // Ballerina error.
        switch (fieldName.getValue()) {
            case "errors" -> this.errors = (ArrayValue) value;
            case "usedFragments" -> this.usedFragments = (MapValue) value;
            case "argumentPath" -> this.argumentPath = (ArrayValue) value;
            case "schema" -> this.schema = (MapValue) value;
            case "nodeModifierContext" -> this.nodeModifierContext = (BObject) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
