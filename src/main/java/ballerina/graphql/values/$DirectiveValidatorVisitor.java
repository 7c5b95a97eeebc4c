/*
 * Walks a parsed document in visitor style and checks every directive written in it against the
 * schema. visitDocument sends each operation through accept, then checks fragment definitions
 * directly; each visit method checks the node's directives before going down into its selections.
 * A directive is looked up by name in the schema's directives list, its place is tested against
 * the declared locations, and its arguments are tracked in missingArguments, which starts from the
 * declared arguments and loses each one that is given. visitedDirectives is reset for each node
 * and missingArguments for each directive, while errors builds up over the whole walk and is read
 * with getErrors.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.field_validator_visitor;
import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql.constants.strings.ArgsKey;
import ballerina.graphql.constants.strings.AtSign;
import ballerina.graphql.constants.strings.ClosingQuoteDotSuffix;
import ballerina.graphql.constants.strings.DirectiveNameSuffix;
import ballerina.graphql.constants.strings.DirectivePrefix;
import ballerina.graphql.constants.strings.DirectiveUsedOnceMessage;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.LocationsKey;
import ballerina.graphql.constants.strings.MissingArgumentsKey;
import ballerina.graphql.constants.strings.NameKey;
import ballerina.graphql.constants.strings.NodeModifierContextKey;
import ballerina.graphql.constants.strings.SchemaKey;
import ballerina.graphql.constants.strings.UnknownArgumentPrefix;
import ballerina.graphql.constants.strings.UnknownDirectivePrefix;
import ballerina.graphql.constants.strings.VisitedDirectivesKey;
import ballerina.graphql_0046parser._1.types.object_types.DirectiveNode;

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
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Validates the directives written in a document against the schema's directives (@include, @skip,
 * @deprecated, @specifiedBy and the schema's own): each must be declared, be allowed where it stands
 * (operation, field, fragment definition or spread, inline fragment, variable definition), stand
 * there once only, and take the declared arguments, required ones given. The directives of fragment
 * definitions are checked once, from the document's definitions; a spread only has its own.
 */
public class $DirectiveValidatorVisitor extends AbstractObjectValue implements BObject {
    /**
     * The declared arguments of the directive being checked that have not been given yet; each
     * removal replaces it with a new array.
     */
    ArrayValue missingArguments;
    /**
     * Error detail records appended by addError; only init sets a new array, so errors build up
     * over a whole walk.
     */
    ArrayValue errors;
    /**
     * Directives already seen on the current node, keyed by name; validateDirectives replaces it
     * with an empty map for each node.
     */
    MapValue visitedDirectives;
    /**
     * Only its "directives" entry is read here, by directiveByName.
     */
    MapValue schema;
    BObject nodeModifierContext;

    /**
     * Keys built once and used for the schema and input value lookups.
     */
    private static final BString DIRECTIVES = StringUtils.fromString("directives");
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString DEFAULT_VALUE = StringUtils.fromString("defaultValue");

    public $DirectiveValidatorVisitor(Type type) {
        super(type);
    }

    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        // Each operation is given to accept with this visitor and nil data.
        for (Object operation : members(documentNode.call(strand, "getOperations"))) {
            ((BObject) operation).call(strand, "accept", this, null);
        }
        MapValueImpl fragments = (MapValueImpl) documentNode.call(strand, "getFragments");
        // Definitions are checked here, not through their spreads, so a fragment's directives are
        // checked once however many spreads use it.
        for (Object definition : fragments.values()) {
            BObject fragment = (BObject) definition;
            validateDirectives(strand, fragment);
            visitSelections(strand, fragment);
        }
        return null;
    }

    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        validateDirectives(strand, operationNode);
        MapValueImpl variables = (MapValueImpl) operationNode.call(strand, "getVariableDefinitions");
        // Variable definitions are visited before the selections, so errors about variable
        // directives come ahead of field errors in the list.
        for (Object variable : variables.values()) {
            ((BObject) variable).call(strand, "accept", this, null);
        }
        visitSelections(strand, operationNode);
        return null;
    }

    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        validateDirectives(strand, fieldNode);
        visitSelections(strand, fieldNode);
        return null;
    }

    /** A spread: its own directives (its fragment's are checked with the definition); an inline fragment: all. */
    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        validateDirectives(strand, fragmentNode);
        // A spread's selections belong to its definition, which visitDocument already walks; going
        // down here would check them again for every spread.
        if ((Boolean) fragmentNode.call(strand, "isInlineFragment")) {
            visitSelections(strand, fragmentNode);
        }
        return null;
    }

    /** Checks the directives of a node (each directive once per node). */
    public Object validateDirectives(Strand strand, BObject selectionParentNode) {
        // A new map for each node means @skip on two sibling fields is not a repeat, while @skip
        // written twice on one field is reported once as used more than once.
        this.setOnInitialization(VisitedDirectivesKey.value, new TypedescValueImpl(
                new BMapType(DirectiveNode.get(), false)).instantiate(new BMapInitialValueEntry[0]));
        for (Object directive : members(selectionParentNode.call(strand, "getDirectives"))) {
            ((BObject) directive).call(strand, "accept", this, null);
        }
        return null;
    }

    /**
     * Argument values are not checked here; argument names are checked in validateDirective.
     */
    public Object visitArgument(Strand strand, BObject argumentNode, Object data) {
        return null;
    }

    /** A directive must be declared by the schema, and not repeated at its place. */
    public Object visitDirective(Strand strand, BObject directiveNode, Object data) {
        BString name = (BString) directiveNode.call(strand, "getName");
        Object location = directiveNode.call(strand, "getLocation");
        MapValueImpl definition = directiveByName(name);
        // An unknown directive stops here with no place or argument check and is not recorded, so
        // writing it twice gives two unknown-directive errors and no repeat error.
        if (definition == null) {
            addError(strand, UnknownDirectivePrefix.value.getValue() + AtSign.value.getValue() + name.getValue()
                    + ClosingQuoteDotSuffix.value.getValue(), location);
            return null;
        }
        // Runs before the repeat test, so a repeated directive with bad arguments gets both kinds
        // of error.
        validateDirective(strand, directiveNode, definition);
        if (visitedDirectives.containsKey(name)) {
            addError(strand, DirectivePrefix.value.getValue() + AtSign.value.getValue() + name.getValue()
                    + DirectiveUsedOnceMessage.value.getValue(), location);
        } else {
            visitedDirectives.put(name, directiveNode);
        }
        return null;
    }

    /** The directives of a variable definition. */
    public Object visitVariable(Strand strand, BObject variableNode, Object data) {
        validateDirectives(strand, variableNode);
        return null;
    }

    /** A declared directive: allowed at its place, its arguments declared, the required ones given. */
    public Object validateDirective(Strand strand, BObject directiveNode, MapValueImpl definedDirective) {
        // The name with its @ sign, used only in messages.
        String name = AtSign.value.getValue() + str(directiveNode.call(strand, "getName"));
        Object location = directiveNode.call(strand, "getLocation");
        Object place = directiveNode.call(strand, "getDirectiveLocation");
        // A wrong place is reported, but the argument checks still run.
        if (!members(definedDirective.get(LocationsKey.value)).contains(place)) {
            addError(strand, "Directive \"" + name + "\" may not be used on " + str(place) + ".", location);
        }
        // If args is absent or not an array, it becomes an empty list, so every argument given is
        // reported as unknown.
        ArrayValue declared = definedDirective.get(ArgsKey.value) instanceof ArrayValue
                ? (ArrayValue) definedDirective.get(ArgsKey.value)
                : new ArrayValueImpl(InputValueListArray.arrayType, new BListInitialValueEntry[0]);
        // Starts from what copyInputValueArray returns for the declared list;
        // removeMissingArgument then builds new arrays and does not edit this one.
        this.setOnInitialization(MissingArgumentsKey.value, field_validator_visitor.copyInputValueArray(strand,
                declared));
        for (Object member : members(directiveNode.call(strand, "getArguments"))) {
            BObject argument = (BObject) member;
            BString argumentName = (BString) argument.call(strand, "getName");
            // An unknown argument is not removed from anything; an argument given twice removes
            // its entry the first time and finds nothing the second time, with no error for the
            // repeat.
            if (field_validator_visitor.getInputValueFromArray(strand, declared, argumentName) == null) {
                addError(strand, UnknownArgumentPrefix.value.getValue() + argumentName.getValue()
                        + DirectiveNameSuffix.value.getValue() + name + ClosingQuoteDotSuffix.value.getValue(),
                        argument.call(strand, "getLocation"));
            } else {
                removeMissingArgument(argumentName);
            }
        }
        // Worked case: declared if of type Boolean! and reason of nullable String, neither with a
        // default and neither given; both stay missing, if gives a required-argument error, and
        // reason gives none because it is nullable.
        for (Object member : members(missingArguments)) {
            MapValueImpl inputValue = (MapValueImpl) member;
            MapValueImpl inputType = (MapValueImpl) inputValue.get(TYPE);
            // A default of nil counts as no default.
            if (!common_utils.isNullableField(strand, inputType) && inputValue.get(DEFAULT_VALUE) == null) {
                addError(strand, "Directive \"" + name + "\" argument \"" + str(inputValue.get(NameKey.value))
                        + "\" of type \"" + common_utils.getTypeNameFromType(strand, inputType).getValue()
                        + "\" is required, but it was not provided.", location);
            }
        }
        return null;
    }

    /** The errors found, or nil when there are none. */
    public Object getErrors(Strand strand) {
        // Nil when the list is empty, so callers test for nil instead of checking the size.
        return errors.size() > 0 ? errors : null;
    }

    public Object $init$(Strand strand, MapValue schema, BObject nodeModifierContext) {
        return init(strand, schema, nodeModifierContext);
    }

    public Object init(Strand strand, MapValue schema, BObject nodeModifierContext) {
        // All walk state starts empty; missingArguments and visitedDirectives are reset again
        // later during the walk, but errors is not.
        this.setOnInitialization(MissingArgumentsKey.value, new ArrayValueImpl(InputValueListArray.arrayType,
                new BListInitialValueEntry[0]));
        this.setOnInitialization(ErrorsFieldName.value, new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]));
        this.setOnInitialization(VisitedDirectivesKey.value, new TypedescValueImpl(
                new BMapType(DirectiveNode.get(), false)).instantiate(new BMapInitialValueEntry[0]));
        this.setOnInitialization(SchemaKey.s, schema);
        this.setOnInitialization(NodeModifierContextKey.value, nodeModifierContext);
        return null;
    }

    // ---------------------------------------------------------------- plain Java helpers

    private void visitSelections(Strand strand, BObject node) {
        // Selections that are absent or not an array give an empty list, so leaf nodes stop here.
        for (Object selection : members(node.call(strand, "getSelections"))) {
            ((BObject) selection).call(strand, "accept", this, null);
        }
    }

    /**
     * Keeps every entry whose name differs, so all entries with that name are dropped at once, and
     * it stores the rebuilt array.
     */
    private void removeMissingArgument(BString argumentName) {
        List<BListInitialValueEntry> rest = new ArrayList<>();
        for (Object member : members(missingArguments)) {
            if (!argumentName.equals(((MapValueImpl) member).get(NameKey.value))) {
                rest.add(new ListInitialValueEntry.ExpressionEntry(member));
            }
        }
        this.setOnInitialization(MissingArgumentsKey.value, new ArrayValueImpl(InputValueListArray.arrayType,
                rest.toArray(new BListInitialValueEntry[0])));
    }

    /**
     * A linear scan where the first name match wins; nil if the schema has no directives array or
     * no match.
     */
    private MapValueImpl directiveByName(BString name) {
        for (Object member : members(schema.get(DIRECTIVES))) {
            if (name.equals(((MapValueImpl) member).get(NameKey.value))) {
                return (MapValueImpl) member;
            }
        }
        return null;
    }

    private void addError(Strand strand, String message, Object location) {
        // The message and location become an error detail record through common_utils.
        errors.append(common_utils.getErrorDetailRecord(strand, StringUtils.fromString(message), location));
    }

    /**
     * Anything that is not an ArrayValue, nil included, gives an empty list, so callers loop zero
     * times instead of failing on the cast.
     */
    private static List<Object> members(Object array) {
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
        // Nil becomes the empty string, a BString is unwrapped, and anything else uses toString.
        return value == null ? "" : value instanceof BString ? ((BString) value).getValue() : value.toString();
    }

    // ---------------------------------------------------------------- object protocol

    @Override
    public Object call(Strand strand, String name, Object... o) {
        // Visit methods take an optional data argument; arg fills in nil when the caller passes
        // only the node.
        return switch (name) {
            case "$init$" -> $init$(strand, (MapValue) o[0], (BObject) o[1]);
            case "init" -> init(strand, (MapValue) o[0], (BObject) o[1]);
            case "visitDocument" -> visitDocument(strand, (BObject) o[0], arg(o, 1));
            case "visitOperation" -> visitOperation(strand, (BObject) o[0], arg(o, 1));
            case "visitField" -> visitField(strand, (BObject) o[0], arg(o, 1));
            case "visitFragment" -> visitFragment(strand, (BObject) o[0], arg(o, 1));
            case "validateDirectives" -> validateDirectives(strand, (BObject) o[0]);
            case "visitArgument" -> visitArgument(strand, (BObject) o[0], arg(o, 1));
            case "visitDirective" -> visitDirective(strand, (BObject) o[0], arg(o, 1));
            case "visitVariable" -> visitVariable(strand, (BObject) o[0], arg(o, 1));
            case "validateDirective" -> validateDirective(strand, (BObject) o[0], (MapValueImpl) o[1]);
            case "getErrors" -> getErrors(strand);
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    private static Object arg(Object[] args, int index) {
        return args.length > index ? args[index] : null;
    }

    @Override
    public Object get(BString fieldName) {
        return switch (fieldName.getValue()) {
            case "missingArguments" -> this.missingArguments;
            case "errors" -> this.errors;
            case "visitedDirectives" -> this.visitedDirectives;
            case "schema" -> this.schema;
            case "nodeModifierContext" -> this.nodeModifierContext;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        this.checkFieldUpdate(fieldName.getValue(), value);
        // Stored through setOnInitialization once the inherited checkFieldUpdate has run; an
        // unknown name throws there.
        this.setOnInitialization(fieldName, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // Each value is cast to its field's type, so a wrong type fails with ClassCastException.
        switch (fieldName.getValue()) {
            case "missingArguments" -> this.missingArguments = (ArrayValue) value;
            case "errors" -> this.errors = (ArrayValue) value;
            case "visitedDirectives" -> this.visitedDirectives = (MapValue) value;
            case "schema" -> this.schema = (MapValue) value;
            case "nodeModifierContext" -> this.nodeModifierContext = (BObject) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
