/*
 * Runs as a visitor over a parsed document, with its visit methods sharing per-operation state.
 * visitOperation resets the current operation, its definitions, the used names, the invalid names
 * and the followed fragments. Each operation is handled in a fixed order: definitions are checked
 * first, which fills invalidVariables, then the operation's directives and selections are walked
 * with the schema field or input value as data, and finally unused definitions are reported.
 * Argument nodes are never changed in place; modifyArgumentNode records a new version in the
 * NodeModifierContext, keyed by the original node. argumentPath holds the names and list indexes
 * leading to the value being visited, pushed and popped around each visit.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.field_validator_visitor;
import ballerina.graphql._1.types.record_types.__Type;
import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql.constants.strings.ArgsKey;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.GraphqlAnonymousOperation;
import ballerina.graphql.constants.strings.NameKey;
import ballerina.graphql.constants.strings.NodeModifierContextKey;
import ballerina.graphql.constants.strings.SchemaKey;
import ballerina.graphql.constants.strings.VariablesName;
import ballerina.graphql.constants.tuple_types.UnionStringTuple;
import ballerina.graphql_0046parser._1.types.object_types.VariableNode;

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
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.graphql.runtime.engine.ArgumentBinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Validates the variables of each operation and puts the request's variable values into the
 * argument nodes that use them:
 * <ul>
 * <li>a variable's type must exist and be an input type (scalar, enum or input object), its default
 * value must fit the type, and a non-null variable without a default must be given a value, not
 * null;</li>
 * <li>every variable used in the operation (also in its fragments and directives) must be defined,
 * every defined variable must be used, and its type must be allowed where it is used;</li>
 * <li>each argument node that uses a variable is replaced (through the NodeModifierContext) by a copy
 * holding the variable's value, or its default value when none is given, else the argument's own
 * default value; a use that is in error is
 * marked as holding an invalid value so that FieldValidatorVisitor leaves it alone.</li>
 * </ul>
 * A visit carries, as its data, the schema field whose selections are visited (a __Field record), or
 * for arguments the schema input value the argument stands for (nil where the schema has none: the
 * variables are still followed, but not type-checked).
 */
public class $VariableValidatorVisitor extends AbstractObjectValue implements BObject {
    /**
     * Names of the current operation's variables used so far; any definition missing from it when
     * the operation ends is reported as never used.
     */
    ArrayValue visitedVariableDefinitions;
    /**
     * Definitions of the current operation, by variable name.
     */
    MapValue variableDefinitions;
    ArrayValue errors;
    /**
     * Argument names (strings) and list indexes (longs), from the field's argument down to the
     * value being visited.
     */
    ArrayValue argumentPath;
    MapValue schema;
    /**
     * The request's variable values (JSON), an empty map when the request gives none.
     */
    MapValue variables;
    BObject nodeModifierContext;

    /** The operation being visited. */
    private BObject operation;
    /** The variables of the operation whose definition or value is in error. */
    private final Set<String> invalidVariables = new HashSet<>();
    /** The named fragments already followed in the operation. */
    private final Set<String> visitedFragments = new HashSet<>();

    private static final BString VISITED_VARIABLE_DEFINITIONS = StringUtils.fromString("visitedVariableDefinitions");
    private static final BString VARIABLE_DEFINITIONS = StringUtils.fromString("variableDefinitions");
    private static final BString ARGUMENT_PATH = StringUtils.fromString("argumentPath");
    private static final BString KIND = StringUtils.fromString("kind");
    private static final BString OF_TYPE = StringUtils.fromString("ofType");
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString TYPES = StringUtils.fromString("types");
    private static final BString DIRECTIVES = StringUtils.fromString("directives");
    private static final BString INPUT_FIELDS = StringUtils.fromString("inputFields");
    private static final BString ENUM_VALUES = StringUtils.fromString("enumValues");
    private static final BString DEFAULT_VALUE = StringUtils.fromString("defaultValue");

    /**
     * Literal kinds, compared with the kind of argument and default-value nodes.
     */
    private static final long T_IDENTIFIER = 1L;
    private static final long T_STRING = 2L;
    private static final long T_INT = 3L;
    private static final long T_FLOAT = 4L;
    private static final long T_BOOLEAN = 5L;
    private static final long T_INPUT_OBJECT = 22L;
    private static final long T_LIST = 23L;

    /** Whether the operation being visited is the one the request runs, with its variable values. */
    private boolean takesRequestValues = true;

    public $VariableValidatorVisitor(Type type) {
        super(type);
    }

    /**
     * Visits every operation; when data names the operation the request runs, only that one takes the
     * request's variable values (the others are checked for their definitions and uses only).
     */
    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        for (Object member : members(documentNode.call(strand, "getOperations"))) {
            // Example: data "Q" with operations Q and R lets only Q take values; nil data lets
            // every operation take them.
            takesRequestValues = !(data instanceof BString) || data.equals(((BObject) member).call(strand, "getName"));
            ((BObject) member).call(strand, "accept", this, null);
        }
        return null;
    }

    /**
     * Definitions must be visited before the selections, so that invalidVariables is complete when
     * uses are checked.
     */
    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        operation = operationNode;
        invalidVariables.clear();
        visitedFragments.clear();
        MapValue definitions = (MapValue) operationNode.call(strand, "getVariableDefinitions");
        this.setOnInitialization(VARIABLE_DEFINITIONS, definitions);
        // A new used-names list for each operation, so a use in one operation never counts for
        // another.
        this.setOnInitialization(VISITED_VARIABLE_DEFINITIONS, new ArrayValueImpl(StringArray.arrayType,
                new BListInitialValueEntry[0]));
        for (Object definition : definitions.values()) {
            ((BObject) definition).call(strand, "accept", this, null);
        }
        // The root field is a synthetic __Field whose type is the operation's root type. It is nil
        // when the schema lacks that type, and then nothing below is type-checked.
        BString rootTypeName = field_validator_visitor.getOperationTypeNameFromOperationType(strand,
                operationNode.call(strand, "getKind"));
        Object rootType = field_validator_visitor.getTypeFromTypeArray(strand, types(), rootTypeName);
        Object rootField = rootType == null ? null : field_validator_visitor.createField(strand, rootTypeName,
                (MapValueImpl) rootType, field_validator_visitor.$createField_args(strand, rootTypeName,
                        (MapValueImpl) rootType));
        validateDirectiveVariables(strand, operationNode);
        for (Object selection : members(operationNode.call(strand, "getSelections"))) {
            ((BObject) selection).call(strand, "accept", this, rootField);
        }
        List<Object> used = members(visitedVariableDefinitions);
        // Loops over a copy of the keys; each definition not in the used list gets one error at
        // its location, e.g. Variable "$x" is never used in operation "Q".
        for (Object name : new ArrayList<Object>(definitions.keySet())) {
            if (!used.contains(name)) {
                BObject variable = (BObject) definitions.get(name);
                addError(strand, "Variable \"$" + str(name) + "\" is never used" + inOperation(strand, " in") + ".",
                        variable.call(strand, "getLocation"));
            }
        }
        return null;
    }

    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        Object schemaField = null;
        // data is the parent __Field. Its type, unwrapped and looked up in the schema, yields this
        // field's schema entry.
        if (data instanceof MapValueImpl) {
            MapValueImpl parentType = resolve(strand, (MapValueImpl) ((MapValueImpl) data).get(TYPE));
            schemaField = field_validator_visitor.getRequiredFieldFromType(strand, parentType, types(), fieldNode);
        }
        // Without a schema field the arguments are still visited with nil input values, so
        // variable uses are still recorded.
        ArrayValue schemaArgs = schemaField == null ? null : (ArrayValue) ((MapValueImpl) schemaField).get(ArgsKey.value);
        for (Object member : members(fieldNode.call(strand, "getArguments"))) {
            visitArgumentWith(strand, (BObject) member, schemaArgs);
        }
        validateDirectiveVariables(strand, fieldNode);
        // Selections get this field's schema entry as their data, or nil when it was not found.
        for (Object selection : members(fieldNode.call(strand, "getSelections"))) {
            ((BObject) selection).call(strand, "accept", this, schemaField);
        }
        return null;
    }

    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        BObject fragment = common_utils.getResolvedFragment(strand, nodeModifierContext, fragmentNode);
        if (fragment == null) {
            return null;
        }
        // The spread's own directives are checked on every spread, before the once-only test.
        validateDirectiveVariables(strand, fragmentNode);
        // Inline fragments are always followed. A named fragment already in visitedFragments is
        // skipped, which ends repeated or cyclic spreads.
        if (!(Boolean) fragmentNode.call(strand, "isInlineFragment")
                && !visitedFragments.add(str(fragmentNode.call(strand, "getName")))) {
            return null;
        }
        BString onType = (BString) fragment.call(strand, "getOnType");
        Object fragmentField = data;
        // An inline fragment without a type condition keeps the parent's data; otherwise a
        // synthetic field of the condition type is used, or nil if the type is unknown.
        if (!onType.getValue().isEmpty()) {
            Object fragmentType = field_validator_visitor.getTypeFromTypeArray(strand, types(), onType);
            fragmentField = fragmentType == null ? null : field_validator_visitor.createField(strand, onType,
                    (MapValueImpl) fragmentType, field_validator_visitor.$createField_args(strand, onType,
                            (MapValueImpl) fragmentType));
        }
        for (Object selection : members(fragment.call(strand, "getSelections"))) {
            ((BObject) selection).call(strand, "accept", this, fragmentField);
        }
        return null;
    }

    /**
     * A use of a variable is checked (defined, allowed at this place) and replaced by its value;
     * other values are searched for variables (input object fields and list elements).
     */
    public Object visitArgument(Strand strand, BObject argumentNode, Object data) {
        MapValueImpl inputValue = data instanceof MapValueImpl ? (MapValueImpl) data : null;
        // A use of a variable: this branch ends the visit, because a variable value holds no
        // nested nodes.
        if ((Boolean) argumentNode.call(strand, "isVariableDefinition")) {
            BString name = (BString) argumentNode.call(strand, "getVariableName");
            // Example: $y used in Q but not defined gives Variable "$y" is not defined by
            // operation "Q"., located at the value.
            if (!variableDefinitions.containsKey(name)) {
                addError(strand, "Variable \"$" + name.getValue() + "\" is not defined" + inOperation(strand, " by")
                        + ".", argumentNode.call(strand, "getValueLocation"));
                markInvalid(strand, argumentNode);
                return null;
            }
            // The use is recorded before the type checks, so an invalid variable is not also
            // reported as never used.
            if (!members(visitedVariableDefinitions).contains(name)) {
                visitedVariableDefinitions.append(name);
            }
            BObject variable = (BObject) variableDefinitions.get(name);
            Object variableType = typeOfVariable(strand, variable);
            // With an unknown type or an earlier definition error, the use is marked invalid and
            // the definition's error stands alone.
            if (variableType == null || invalidVariables.contains(name.getValue())) {
                markInvalid(strand, argumentNode);
                return null;
            }
            // Checked only when the schema gives an input value here; the input value is wrapped
            // in a one-element list for the lookup by argument name.
            if (inputValue != null) {
                long before = errors.size();
                checkVariableUsageCompatibility(strand, (MapValueImpl) variableType, new ArrayValueImpl(
                        InputValueListArray.arrayType, new BListInitialValueEntry[]{
                                new ListInitialValueEntry.ExpressionEntry(inputValue)}), variable, argumentNode);
                // Comparing the error count before and after tells whether the check failed, since
                // it reports by appending.
                if (errors.size() != before) {
                    markInvalid(strand, argumentNode);
                    return null;
                }
            }
            // Reached only for a valid use, and puts the value into the argument node.
            validateVariableDefinition(strand, argumentNode, variable, (MapValueImpl) variableType, inputValue);
            return null;
        }
        long kind = (Long) argumentNode.call(strand, "getKind");
        // Input object: each field is visited with its schema input field from the resolved type's
        // inputFields, or nil when data is nil or the type has none.
        if (kind == T_INPUT_OBJECT) {
            ArrayValue inputFields = null;
            if (inputValue != null) {
                MapValueImpl inputType = resolve(strand, (MapValueImpl) inputValue.get(TYPE));
                inputFields = inputType.get(INPUT_FIELDS) instanceof ArrayValue
                        ? (ArrayValue) inputType.get(INPUT_FIELDS) : null;
            }
            for (Object member : members(argumentNode.call(strand, "getValue"))) {
                visitArgumentWith(strand, (BObject) member, inputFields);
            }
        } else if (kind == T_LIST) {
            // List: every element is visited with the item input value and its index pushed on
            // argumentPath. Other kinds hold no variables.
            MapValueImpl itemValue = inputValue == null ? null
                    : field_validator_visitor.createInputValueForListItem(strand, inputValue);
            List<Object> elements = members(argumentNode.call(strand, "getValue"));
            for (int i = 0; i < elements.size(); i++) {
                updatePath(strand, (long) i);
                ((BObject) elements.get(i)).call(strand, "accept", this, itemValue);
                removePath(strand);
            }
        }
        return null;
    }

    /**
     * Checks a variable definition: its type, its default value, and that a non-null variable without
     * a default has a (non-null) value.
     */
    public Object visitVariable(Strand strand, BObject variableNode, Object data) {
        BString name = (BString) variableNode.call(strand, "getName");
        BString typeName = (BString) variableNode.call(strand, "getTypeName");
        Object location = variableNode.call(strand, "getLocation");
        // Example: "[Foo!]!" where the schema has no Foo gives Unknown type "Foo".
        ArrayValue typeAndName = getTypeRecordAndTypeFromTypeName(strand, typeName);
        Object variableType = typeAndName.get(0);
        if (variableType == null) {
            addError(strand, "Unknown type \"" + str(typeAndName.get(1)) + "\".", location);
            invalidVariables.add(name.getValue());
            return null;
        }
        MapValueImpl type = (MapValueImpl) variableType;
        // The innermost named type decides. [Int!]! passes as SCALAR, while an object type fails.
        String baseKind = str(common_utils.getOfType(strand, type).get(KIND));
        if (!"SCALAR".equals(baseKind) && !"ENUM".equals(baseKind) && !"INPUT_OBJECT".equals(baseKind)) {
            addError(strand, "Variable \"$" + name.getValue() + "\" cannot be non-input type \"" + typeName.getValue()
                    + "\".", location);
            invalidVariables.add(name.getValue());
            return null;
        }
        // If any error is added from here on, the variable is marked invalid at the end.
        long before = errors.size();
        Object defaultValue = variableNode.call(strand, "getDefaultValue");
        if (defaultValue != null) {
            // List types are checked element by element, so each bad element gets its own error;
            // other types get one error for the whole default.
            if ("LIST".equals(common_utils.getTypeKind(strand, type).getValue())) {
                validateListTypeDefaultValue(strand, (BObject) defaultValue, type);
            } else if (hasInvalidDefaultValue(strand, (BObject) defaultValue, type)) {
                addError(strand, common_utils.getInvalidDefaultValueError(strand, name, typeName,
                        (BObject) defaultValue).getValue(), ((BObject) defaultValue).call(strand, "getValueLocation"));
            }
        }
        // Variables of the Upload type are exempt from the required check.
        boolean upload = "Upload".equals(common_utils.getOfTypeName(strand, type).getValue());
        // Only the operation that runs must have values for its non-null variables.
        if (takesRequestValues && !common_utils.isNullableField(strand, type) && !upload) {
            // A missing value with no default is an error; an explicit null is an error even when
            // a default exists.
            if (!variables.containsKey(name) && defaultValue == null) {
                addError(strand, "Variable \"$" + name.getValue() + "\" of required type \"" + typeName.getValue()
                        + "\" was not provided.", location);
            } else if (variables.containsKey(name) && variables.get(name) == null) {
                addError(strand, "Variable \"$" + name.getValue() + "\" of non-null type \"" + typeName.getValue()
                        + "\" must not be null.", location);
            }
        }
        if (errors.size() != before) {
            invalidVariables.add(name.getValue());
        }
        return null;
    }

    /**
     * Puts the variable's value into the argument node: the given value, else the variable's default value,
     * else the argument's own default value (from its input value), else nil.
     */
    public Object validateVariableDefinition(Strand strand, BObject argumentNode, BObject variable,
                                             MapValueImpl variableType, MapValueImpl inputValue) {
        BString name = (BString) variable.call(strand, "getName");
        Object defaultValue = variable.call(strand, "getDefaultValue");
        if (!takesRequestValues) {
            // Left as it is: through a fragment, the node may also be a use in the operation that runs.
            return null;
        }
        // A given value wins, even a JSON null. The node's kind is taken from the variable's type.
        if (variables.containsKey(name)) {
            setArgumentValue(strand, variables.get(name), argumentNode, (BString) variable.call(strand, "getTypeName"),
                    variableType);
        } else if (defaultValue != null) {
            BObject defaultNode = (BObject) defaultValue;
            setDefaultValueToArgumentNode(strand, argumentNode, defaultNode.call(strand, "getKind"),
                    defaultNode.call(strand, "getValue"), (MapValueImpl) defaultNode.call(strand, "getValueLocation"));
        } else if (common_utils.isNullableField(strand, variableType)) {
            setArgumentValue(strand, ArgumentBinder.defaultValue(inputValue), argumentNode,
                    (BString) variable.call(strand, "getTypeName"), variableType);
        } else {
            // A non-null variable with nothing to use was already reported by visitVariable, so
            // the use is only marked invalid.
            markInvalid(strand, argumentNode);
        }
        return null;
    }

    /** Whether a default value does not fit the variable's type. */
    public boolean hasInvalidDefaultValue(Strand strand, BObject defaultValue, MapValueImpl variableType) {
        long kind = (Long) defaultValue.call(strand, "getKind");
        Object value = defaultValue.call(strand, "getValue");
        // A null literal is invalid only for a non-null type. The check runs at every level, so it
        // also covers list elements and input fields.
        if (kind == T_IDENTIFIER && value == null) {
            return !common_utils.isNullableField(strand, variableType);
        }
        switch (common_utils.getTypeKind(strand, variableType).getValue()) {
            case "LIST":
                MapValueImpl memberType = common_utils.getListMemberTypeFromType(strand, variableType);
                // A single literal for a list type is checked against the member type. Example:
                // default 3 for [Int] fits, while [1, "a"] does not.
                if (kind != T_LIST) {
                    return hasInvalidDefaultValue(strand, defaultValue, memberType);
                }
                for (Object element : members(value)) {
                    if (hasInvalidDefaultValue(strand, (BObject) element, memberType)) {
                        return true;
                    }
                }
                return false;
            case "INPUT_OBJECT":
                // Each given field must exist on the type and fit its type; after that, every
                // non-null field without a default must have been given.
                if (kind != T_INPUT_OBJECT) {
                    return true;
                }
                ArrayValue inputFields = (ArrayValue) resolve(strand, variableType).get(INPUT_FIELDS);
                Set<String> given = new HashSet<>();
                for (Object member : members(value)) {
                    BObject fieldNode = (BObject) member;
                    BString fieldName = (BString) fieldNode.call(strand, "getName");
                    given.add(fieldName.getValue());
                    Object inputField = inputFields == null ? null
                            : field_validator_visitor.getInputValueFromArray(strand, inputFields, fieldName);
                    if (inputField == null || hasInvalidDefaultValue(strand, fieldNode,
                            (MapValueImpl) ((MapValueImpl) inputField).get(TYPE))) {
                        return true;
                    }
                }
                for (Object member : members(inputFields)) {
                    MapValueImpl inputField = (MapValueImpl) member;
                    if (!given.contains(str(inputField.get(NameKey.value)))
                            && !common_utils.isNullableField(strand, (MapValueImpl) inputField.get(TYPE))
                            && inputField.get(DEFAULT_VALUE) == null) {
                        return true;
                    }
                }
                return false;
            case "ENUM":
                // Only an identifier matching one of the type's enum value names fits.
                if (kind != T_IDENTIFIER) {
                    return true;
                }
                for (Object member : members(resolve(strand, variableType).get(ENUM_VALUES))) {
                    if (((MapValueImpl) member).get(NameKey.value).equals(value)) {
                        return false;
                    }
                }
                return true;
            default:
                // Scalars are judged by the named type's name through scalarLiteralFits.
                return !scalarLiteralFits(common_utils.getOfTypeName(strand, variableType).getValue(), kind);
        }
    }

    /** A list variable's default value: the list's elements (or the single value) must fit the member type. */
    public Object validateListTypeDefaultValue(Strand strand, BObject defaultValue, MapValueImpl variableType) {
        BString name = (BString) defaultValue.call(strand, "getName");
        BString typeName = common_utils.getTypeNameFromType(strand, variableType);
        long kind = (Long) defaultValue.call(strand, "getKind");
        // A non-list literal is checked against the whole list type, which in turn checks it
        // against the member type.
        if (kind != T_LIST) {
            if (hasInvalidDefaultValue(strand, defaultValue, variableType)) {
                addError(strand, common_utils.getInvalidDefaultValueError(strand, name, typeName, defaultValue)
                        .getValue(), defaultValue.call(strand, "getValueLocation"));
            }
            return null;
        }
        MapValueImpl memberType = common_utils.getListMemberTypeFromType(strand, variableType);
        for (Object element : members(defaultValue.call(strand, "getValue"))) {
            BObject elementNode = (BObject) element;
            // Each failing element gets its own error, located at that element.
            if (hasInvalidDefaultValue(strand, elementNode, memberType)) {
                addError(strand, common_utils.getInvalidDefaultValueError(strand, name, typeName, elementNode)
                        .getValue(), elementNode.call(strand, "getValueLocation"));
            }
        }
        return null;
    }

    /** The argument takes the variable's default value (a literal) in place of the variable. */
    public Object setDefaultValueToArgumentNode(Strand strand, BObject argumentNode, Object kind, Object defaultValue,
                                                MapValueImpl valueLocation) {
        // isVarDef false turns the node back into a literal argument, and containsInvalidValue
        // false clears any earlier mark.
        modifyArgumentNode(strand, argumentNode, kind, defaultValue, valueLocation, false, null, false);
        return null;
    }

    /** The argument holds the variable's value (JSON). */
    public Object setArgumentValue(Strand strand, Object value, BObject argument, BString variableTypeName,
                                   MapValueImpl variableType) {
        // Value and location stay as the node has them; isVarDef becomes true and the JSON value
        // goes into variableValue.
        modifyArgumentNode(strand, argument, common_utils.getArgumentTypeIdentifierFromType(strand, variableType),
                null, null, true, value, false);
        return null;
    }

    /** {@code Variable "$x" of type "Int" used in position expecting type "Int!".} */
    public Object checkVariableUsageCompatibility(Strand strand, MapValueImpl varType, ArrayValue inputValues,
                                                  BObject variable, BObject argNode) {
        // inputValues holds the one input value for this place; when the lookup finds nothing, no
        // check is made.
        Object inputValue = field_validator_visitor.getInputValueFromArray(strand, inputValues,
                (BString) argNode.call(strand, "getName"));
        if (inputValue == null || isVariableUsageAllowed(strand, varType, variable, (MapValueImpl) inputValue)) {
            return null;
        }
        addError(strand, "Variable \"$" + str(variable.call(strand, "getName")) + "\" of type \""
                + str(variable.call(strand, "getTypeName")) + "\" used in position expecting type \""
                + common_utils.getTypeNameFromType(strand, (MapValueImpl) ((MapValueImpl) inputValue).get(TYPE))
                .getValue() + "\".", argNode.call(strand, "getValueLocation"));
        return null;
    }

    /**
     * Whether the variable may be used where the input value is expected; a nullable variable may go
     * to a non-null place when the variable or the place has a default value.
     */
    public boolean isVariableUsageAllowed(Strand strand, MapValueImpl varType, BObject variable,
                                          MapValueImpl inputValue) {
        MapValueImpl locationType = (MapValueImpl) inputValue.get(TYPE);
        // A nullable variable in a non-null place is allowed only if a default exists, and is then
        // compared with the place's inner type. Example: $x: Int = 1 at Int! compares Int with Int
        // and passes, while $x: Int at Int! fails.
        if (!common_utils.isNullableField(strand, locationType) && common_utils.isNullableField(strand, varType)) {
            Object variableDefault = variable.call(strand, "getDefaultValue");
            // A default that is the null literal does not count.
            boolean variableHasDefault = variableDefault != null
                    && !((Long) ((BObject) variableDefault).call(strand, "getKind") == T_IDENTIFIER
                    && ((BObject) variableDefault).call(strand, "getValue") == null);
            if (!variableHasDefault && inputValue.get(DEFAULT_VALUE) == null) {
                return false;
            }
            return areTypesCompatible(strand, varType, (MapValueImpl) locationType.get(OF_TYPE));
        }
        return areTypesCompatible(strand, varType, locationType);
    }

    /** Whether a value of the variable's type fits the input type (the same, or non-null where nullable will do). */
    public boolean areTypesCompatible(Strand strand, MapValueImpl varType, MapValueImpl inputType) {
        String inputKind = str(inputType.get(KIND));
        String varKind = str(varType.get(KIND));
        // Example: [Int!]! into [Int] drops the variable's NON_NULL, matches LIST with LIST, then
        // drops NON_NULL from Int! and the names match. Int into Int! fails at this first test.
        if ("NON_NULL".equals(inputKind)) {
            return "NON_NULL".equals(varKind) && areTypesCompatible(strand, (MapValueImpl) varType.get(OF_TYPE),
                    (MapValueImpl) inputType.get(OF_TYPE));
        }
        if ("NON_NULL".equals(varKind)) {
            return areTypesCompatible(strand, (MapValueImpl) varType.get(OF_TYPE), inputType);
        }
        if ("LIST".equals(inputKind)) {
            return "LIST".equals(varKind) && areTypesCompatible(strand, (MapValueImpl) varType.get(OF_TYPE),
                    (MapValueImpl) inputType.get(OF_TYPE));
        }
        // A list variable never fits a place that is not a list.
        if ("LIST".equals(varKind)) {
            return false;
        }
        return str(varType.get(NameKey.value)).equals(str(inputType.get(NameKey.value)));
    }

    /**
     * The type written in a variable definition ({@code [Int!]}) as a __Type record (with NON_NULL and
     * LIST wrappers around the schema's type; nil when the schema has no type of that name), and the
     * name of the named type.
     */
    public ArrayValue getTypeRecordAndTypeFromTypeName(Strand strand, BString typeName) {
        String written = typeName.getValue().trim();
        // Brackets and bangs are stripped to get the named type used in the Unknown type message.
        String baseName = written.replace("[", "").replace("]", "").replace("!", "").trim();
        Object type = typeFromText(strand, written);
        // A two-member tuple: the type record or nil, then the base name.
        return new ArrayValueImpl(UnionStringTuple.get(), new BListInitialValueEntry[]{
                new ListInitialValueEntry.ExpressionEntry(type),
                new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString(baseName))});
    }

    /** The variables in the arguments of the node's directives (checked against the directives' arguments). */
    public Object validateDirectiveVariables(Strand strand, BObject node) {
        for (Object member : members(node.call(strand, "getDirectives"))) {
            BObject directive = (BObject) member;
            // An unknown directive gives nil schema args, but its arguments are still walked for
            // variable uses.
            MapValueImpl definition = directiveByName(directive.call(strand, "getName"));
            ArrayValue schemaArgs = definition == null ? null : (ArrayValue) definition.get(ArgsKey.value);
            for (Object argument : members(directive.call(strand, "getArguments"))) {
                visitArgumentWith(strand, (BObject) argument, schemaArgs);
            }
        }
        return null;
    }

    public Object updatePath(Strand strand, Object path) {
        argumentPath.append(path);
        return null;
    }

    public Object removePath(Strand strand) {
        // members() returns a copy, so the shortened copy becomes a new argumentPath array; an
        // empty path is only replaced by a new empty one.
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
        return null;
    }

    /** The errors found, or nil when there are none. */
    public Object getErrors(Strand strand) {
        return errors.size() > 0 ? errors : null;
    }

    /**
     * Records a changed copy of the argument node (its latest version) in the NodeModifierContext;
     * each given (not nil) part replaces the node's.
     */
    public Object modifyArgumentNode(Strand strand, BObject originalNode, Object kind, Object value,
                                     Object valueLocation, Object isVarDef, Object variableValue,
                                     Object containsInvalidValue) {
        // Starts from the latest recorded version, so changes made by earlier calls are kept.
        BObject current = (BObject) nodeModifierContext.call(strand, "getModifiedArgumentNode", originalNode);
        BObject changed = (BObject) current.call(strand, "modifyWith", kind,
                value != null ? value : current.call(strand, "getValue"),
                valueLocation != null ? valueLocation : current.call(strand, "getValueLocation"),
                isVarDef != null ? isVarDef : current.call(strand, "isVariableDefinition"),
                variableValue != null ? variableValue : current.call(strand, "getVariableValue"),
                containsInvalidValue != null ? containsInvalidValue : current.call(strand, "containsInvalidValue"));
        // Keyed by the original node, so the new version takes the place of any earlier one.
        nodeModifierContext.call(strand, "addModifiedArgumentNode", originalNode, changed);
        return null;
    }

    public Object $init$(Strand strand, MapValue schema, Object variableValues, BObject nodeModifierContext) {
        return init(strand, schema, variableValues, nodeModifierContext);
    }

    public Object init(Strand strand, MapValue schema, Object variableValues, BObject nodeModifierContext) {
        // Every list and map field starts empty; visitOperation replaces the definitions and
        // used-names list for each operation.
        this.setOnInitialization(VISITED_VARIABLE_DEFINITIONS, new ArrayValueImpl(StringArray.arrayType,
                new BListInitialValueEntry[0]));
        this.setOnInitialization(VARIABLE_DEFINITIONS, new TypedescValueImpl(new BMapType(VariableNode.get(), false))
                .instantiate(new BMapInitialValueEntry[0]));
        this.setOnInitialization(ErrorsFieldName.value, new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]));
        this.setOnInitialization(ARGUMENT_PATH, new ArrayValueImpl(UnionTypeArray.arrayType,
                new BListInitialValueEntry[0]));
        this.setOnInitialization(SchemaKey.s, schema);
        // A variables value that is not a map, nil included, becomes an empty JSON map so lookups
        // still work.
        this.setOnInitialization(VariablesName.value, variableValues instanceof MapValue ? variableValues
                : new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_JSON, false))
                .instantiate(new BMapInitialValueEntry[0]));
        this.setOnInitialization(NodeModifierContextKey.value, nodeModifierContext);
        return null;
    }

    // ---------------------------------------------------------------- plain Java helpers

    /** Visits an argument (or input object field) with its schema input value taken from inputValues. */
    private void visitArgumentWith(Strand strand, BObject argument, ArrayValue inputValues) {
        BString name = (BString) argument.call(strand, "getName");
        // With nil inputValues the argument is followed but not type-checked. Its name is pushed
        // before the visit and popped after it.
        Object inputValue = inputValues == null ? null
                : field_validator_visitor.getInputValueFromArray(strand, inputValues, name);
        updatePath(strand, name);
        argument.call(strand, "accept", this, inputValue);
        removePath(strand);
    }

    /** Marks a use of a variable as in error, so that its value is not checked again. */
    private void markInvalid(Strand strand, BObject argumentNode) {
        // Only the invalid flag is passed; the value, location, variable flag and variable value
        // stay as the node has them.
        modifyArgumentNode(strand, argumentNode, null, null, null, null, null, true);
    }

    /** The variable's type as a __Type record, or nil when it names no type of the schema. */
    private Object typeOfVariable(Strand strand, BObject variable) {
        // The type record is built again from the type text on every call.
        return getTypeRecordAndTypeFromTypeName(strand, (BString) variable.call(strand, "getTypeName")).get(0);
    }

    private Object typeFromText(Strand strand, String written) {
        // The outermost marker is handled first: Int! becomes NON_NULL around Int, and [Int!]!
        // becomes NON_NULL(LIST(NON_NULL(Int))). Any unknown inner name makes the whole result
        // nil.
        if (written.endsWith("!")) {
            Object inner = typeFromText(strand, written.substring(0, written.length() - 1).trim());
            return inner == null ? null : wrapper(strand, "NON_NULL", inner);
        }
        if (written.startsWith("[") && written.endsWith("]")) {
            Object inner = typeFromText(strand, written.substring(1, written.length() - 1).trim());
            return inner == null ? null : wrapper(strand, "LIST", inner);
        }
        return field_validator_visitor.getTypeFromTypeArray(strand, types(), StringUtils.fromString(written));
    }

    private static MapValueImpl wrapper(Strand strand, String kind, Object ofType) {
        // The wrapper record has only kind and ofType set.
        return (MapValueImpl) new TypedescValueImpl(__Type.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(KIND, StringUtils.fromString(kind)),
                new MappingInitialValueEntry.KeyValueEntry(OF_TYPE, ofType)});
    }

    /** Whether a literal of that kind fits the scalar. */
    private static boolean scalarLiteralFits(String scalar, long kind) {
        // Example: Float and Decimal accept an int literal, ID accepts a string or an int, Upload
        // accepts no literal, and any other scalar accepts any of the four scalar literal kinds.
        switch (scalar) {
            case "Int":
                return kind == T_INT;
            case "Float":
            case "Decimal":
                return kind == T_INT || kind == T_FLOAT;
            case "String":
                return kind == T_STRING;
            case "Boolean":
                return kind == T_BOOLEAN;
            case "ID":
                return kind == T_STRING || kind == T_INT;
            case "Upload":
                return false;
            default:
                return kind == T_STRING || kind == T_INT || kind == T_FLOAT || kind == T_BOOLEAN;
        }
    }

    /** " by operation "Op"" (or " in ...") for a named operation, "" for an anonymous one. */
    private String inOperation(Strand strand, String preposition) {
        // Example: operation Q with " by" gives  by operation "Q"; an anonymous or absent
        // operation adds nothing.
        Object name = operation == null ? null : operation.call(strand, "getName");
        if (name == null || GraphqlAnonymousOperation.value.equals(name)) {
            return "";
        }
        return preposition + " operation \"" + str(name) + "\"";
    }


    private void addError(Strand strand, String message, Object location) {
        errors.append(common_utils.getErrorDetailRecord(strand, StringUtils.fromString(message), location));
    }

    private ArrayValue types() {
        return (ArrayValue) schema.get(TYPES);
    }

    /** The schema's record of the named type inside the wrappers. */
    private MapValueImpl resolve(Strand strand, MapValueImpl type) {
        // Unwraps to the named type and prefers the schema's record of that name, falling back to
        // the unwrapped record when it has no name or the schema lacks it.
        MapValueImpl named = common_utils.getOfType(strand, type);
        Object name = named.get(NameKey.value);
        Object byName = name == null ? null
                : field_validator_visitor.getTypeFromTypeArray(strand, types(), (BString) name);
        return byName != null ? (MapValueImpl) byName : named;
    }

    private MapValueImpl directiveByName(Object name) {
        // Linear search by name; nil when the schema has no such directive.
        for (Object member : members(schema.get(DIRECTIVES))) {
            if (((MapValueImpl) member).get(NameKey.value).equals(name)) {
                return (MapValueImpl) member;
            }
        }
        return null;
    }

    private static List<Object> members(Object array) {
        List<Object> members = new ArrayList<>();
        // Anything but an array, nil included, gives an empty list. The result is a copy, so later
        // appends to the array do not show in it.
        if (array instanceof ArrayValue) {
            ArrayValue values = (ArrayValue) array;
            for (long i = 0; i < values.size(); i++) {
                members.add(values.get(i));
            }
        }
        return members;
    }

    private static String str(Object value) {
        // nil gives an empty Java string, and values that are not BStrings use toString.
        return value == null ? "" : value instanceof BString ? ((BString) value).getValue() : value.toString();
    }

    // ---------------------------------------------------------------- object protocol

    @Override
    public Object call(Strand strand, String name, Object... o) {
        // Unknown names throw a Ballerina error; arg() turns missing trailing arguments into nil.
        return switch (name) {
            case "$init$" -> $init$(strand, (MapValue) o[0], o[1], (BObject) o[2]);
            case "init" -> init(strand, (MapValue) o[0], o[1], (BObject) o[2]);
            case "visitDocument" -> visitDocument(strand, (BObject) o[0], arg(o, 1));
            case "visitOperation" -> visitOperation(strand, (BObject) o[0], arg(o, 1));
            case "visitField" -> visitField(strand, (BObject) o[0], arg(o, 1));
            case "visitFragment" -> visitFragment(strand, (BObject) o[0], arg(o, 1));
            case "visitArgument" -> visitArgument(strand, (BObject) o[0], arg(o, 1));
            case "visitDirective" -> visitDirective(strand, (BObject) o[0], arg(o, 1));
            case "visitVariable" -> visitVariable(strand, (BObject) o[0], arg(o, 1));
            case "validateVariableDefinition" ->
                    validateVariableDefinition(strand, (BObject) o[0], (BObject) o[1], (MapValueImpl) o[2],
                            (MapValueImpl) arg(o, 3));
            case "hasInvalidDefaultValue" -> hasInvalidDefaultValue(strand, (BObject) o[0], (MapValueImpl) o[1]);
            case "validateListTypeDefaultValue" ->
                    validateListTypeDefaultValue(strand, (BObject) o[0], (MapValueImpl) o[1]);
            case "setDefaultValueToArgumentNode" ->
                    setDefaultValueToArgumentNode(strand, (BObject) o[0], o[1], o[2], (MapValueImpl) o[3]);
            case "setArgumentValue" -> setArgumentValue(strand, o[0], (BObject) o[1], (BString) o[2], (MapValueImpl) o[3]);
            case "checkVariableUsageCompatibility" -> checkVariableUsageCompatibility(strand, (MapValueImpl) o[0],
                    (ArrayValue) o[1], (BObject) o[2], (BObject) o[3]);
            case "isVariableUsageAllowed" ->
                    isVariableUsageAllowed(strand, (MapValueImpl) o[0], (BObject) o[1], (MapValueImpl) o[2]);
            case "areTypesCompatible" -> areTypesCompatible(strand, (MapValueImpl) o[0], (MapValueImpl) o[1]);
            case "getTypeRecordAndTypeFromTypeName" -> getTypeRecordAndTypeFromTypeName(strand, (BString) o[0]);
            case "validateDirectiveVariables" -> validateDirectiveVariables(strand, (BObject) o[0]);
            case "updatePath" -> updatePath(strand, o[0]);
            case "removePath" -> removePath(strand);
            case "getErrors" -> getErrors(strand);
            case "modifyArgumentNode" -> modifyArgumentNode(strand, (BObject) o[0], arg(o, 1), arg(o, 2), arg(o, 3),
                    arg(o, 4), arg(o, 5), arg(o, 6));
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    private static Object arg(Object[] args, int index) {
        return args.length > index ? args[index] : null;
    }

    @Override
    public Object get(BString fieldName) {
        return switch (fieldName.getValue()) {
            case "visitedVariableDefinitions" -> this.visitedVariableDefinitions;
            case "variableDefinitions" -> this.variableDefinitions;
            case "errors" -> this.errors;
            case "argumentPath" -> this.argumentPath;
            case "schema" -> this.schema;
            case "variables" -> this.variables;
            case "nodeModifierContext" -> this.nodeModifierContext;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        this.checkFieldUpdate(fieldName.getValue(), value);
        this.setOnInitialization(fieldName, value);
    }

    /**
     * The casts require the declared field types; unknown names throw a Ballerina error.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "visitedVariableDefinitions" -> this.visitedVariableDefinitions = (ArrayValue) value;
            case "variableDefinitions" -> this.variableDefinitions = (MapValue) value;
            case "errors" -> this.errors = (ArrayValue) value;
            case "argumentPath" -> this.argumentPath = (ArrayValue) value;
            case "schema" -> this.schema = (MapValue) value;
            case "variables" -> this.variables = (MapValue) value;
            case "nodeModifierContext" -> this.nodeModifierContext = (BObject) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
