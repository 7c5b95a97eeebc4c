/*
 * Checks whether a document asks for introspection while the service has it switched off.
 * visitDocument is the entry point and hands each operation to its accept method with this visitor
 * and nil data. visitOperation and visitFragment pass root selections on through visitSelections,
 * and visitField records an error for each forbidden name it meets. Errors collect in a list that
 * `$init$` creates, and getErrors is read after the visit. The fragment lookup relies on the
 * nodeModifierContext given at initialization.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.common_utils;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.NodeModifierContextKey;
import ballerina.graphql.constants.strings.SchemaFieldValue;
import ballerina.graphql.constants.strings.TypeFieldName;
import ballerina.graphql._1.constants.array_types.t7;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Refuses introspection when the service switches it off: each `__schema` or `__type` field among an
 * operation's root selections (also through fragments) gives an error. With introspection on, the
 * visit does nothing. Fragment spreads are followed as the NodeModifierContext resolved them; unknown
 * fragments and fragments in cycles are left to the fragment validators.
 */
public class $IntrospectionValidatorVisitor extends AbstractObjectValue implements BObject {
    /**
     * When true, visitDocument returns at once and no errors are collected.
     */
    boolean introspection;
    /**
     * Created empty by `$init$`; init alone does not create it, so getErrors needs `$init$` to
     * have run.
     */
    ArrayValue errors;
    /**
     * Passed to common_utils.getResolvedFragment so that spreads are followed as they were
     * resolved.
     */
    BObject nodeModifierContext;
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Field key used by init to store the introspection flag.
     */
    private static final BString INTROSPECTION = StringUtils.fromString("introspection");

    public $IntrospectionValidatorVisitor(Type type) {
        super(type);
    }

    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        // With introspection on, the errors list stays empty, and getErrors gives nil.
        if (introspection) {
            return null;
        }
        ArrayValue operations = (ArrayValue) documentNode.call(strand, "getOperations");
        for (long i = 0; i < operations.size(); i++) {
            ((BObject) operations.getRefValue(i)).call(strand, "accept", this, null);
        }
        return null;
    }

    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        // Only root selections are handed on, and visitField does not descend into sub-selections,
        // so a field nested under another field is never checked.
        visitSelections(strand, (ArrayValue) operationNode.call(strand, "getSelections"));
        return null;
    }

    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        BString name = (BString) fieldNode.call(strand, "getName");
        // Each root field matching one of the two names adds one error; a query asking for both at
        // root gives two errors, in visit order.
        if (TypeChecker.isEqual(name, SchemaFieldValue.value) || TypeChecker.isEqual(name, TypeFieldName.value)) {
            // The message quotes the field's name as written, and the field's location is attached
            // to the error.
            addError(strand, "GraphQL introspection is not allowed by the GraphQL service, but the query contains \""
                    + name.getValue() + "\"", fieldNode.call(strand, "getLocation"));
        }
        return null;
    }

    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        // A spread that cannot be resolved gives null and is skipped without any error here.
        BObject fragment = common_utils.getResolvedFragment(strand, nodeModifierContext, fragmentNode);
        if (fragment != null) {
            // A fragment's selections count as root selections, so a forbidden field inside a
            // root-level spread is reported too.
            visitSelections(strand, (ArrayValue) fragment.call(strand, "getSelections"));
        }
        return null;
    }

    /**
     * Arguments, directives and variables cannot request introspection, so these visits do
     * nothing.
     */
    public Object visitArgument(Strand strand, BObject argumentNode, Object data) {
        return null;
    }

    public Object visitDirective(Strand strand, BObject directiveNode, Object data) {
        return null;
    }

    public Object visitVariable(Strand strand, BObject variableNode, Object data) {
        return null;
    }

    /** The errors found, or nil when there are none. */
    public Object getErrors(Strand strand) {
        // Nil instead of an empty list tells the caller that nothing was found.
        return errors.size() > 0 ? errors : null;
    }

    private void visitSelections(Strand strand, ArrayValue selections) {
        for (long i = 0; i < selections.size(); i++) {
            ((BObject) selections.getRefValue(i)).call(strand, "accept", this, null);
        }
    }

    private void addError(Strand strand, String message, Object location) {
        // The record is built by common_utils from the message and the node's location.
        errors.append(common_utils.getErrorDetailRecord(strand, StringUtils.fromString(message), location));
    }

    public Object $init$(Strand strand, boolean introspection, BObject nodeModifierContext) {
        // The errors list is created before init stores the other fields.
        this.setOnInitialization(ErrorsFieldName.value, new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]));
        return init(strand, introspection, nodeModifierContext);
    }

    public Object init(Strand strand, boolean introspection, BObject nodeModifierContext) {
        this.setOnInitialization(INTROSPECTION, introspection);
        this.setOnInitialization(NodeModifierContextKey.value, nodeModifierContext);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... o) {
        return switch (name) {
            case "$init$" -> $init$(strand, (Boolean) o[0], (BObject) o[1]);
            case "init" -> init(strand, (Boolean) o[0], (BObject) o[1]);
            // Visit methods may be called with or without the data argument, and data(o) handles
            // both cases.
            case "visitDocument" -> visitDocument(strand, (BObject) o[0], data(o));
            case "visitOperation" -> visitOperation(strand, (BObject) o[0], data(o));
            case "visitField" -> visitField(strand, (BObject) o[0], data(o));
            case "visitFragment" -> visitFragment(strand, (BObject) o[0], data(o));
            case "visitArgument" -> visitArgument(strand, (BObject) o[0], data(o));
            case "visitDirective" -> visitDirective(strand, (BObject) o[0], data(o));
            case "visitVariable" -> visitVariable(strand, (BObject) o[0], data(o));
            case "getErrors" -> getErrors(strand);
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    /** The optional data argument of a visit method (nil when left out). */
    private static Object data(Object[] args) {
        // Returns the second argument when present, and nil when only the node was passed.
        return args.length > 1 ? args[1] : null;
    }

    @Override
    public Object get(BString fieldName) {
        return switch (fieldName.getValue()) {
            case "introspection" -> this.introspection;
            case "errors" -> this.errors;
            case "nodeModifierContext" -> this.nodeModifierContext;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        // Runs the field-update check before storing, unlike setOnInitialization, which `$init$`
        // and init use.
        this.checkFieldUpdate(fieldName.getValue(), value);
        this.setOnInitialization(fieldName, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "introspection" -> this.introspection = (Boolean) value;
            case "errors" -> this.errors = (ArrayValue) value;
            case "nodeModifierContext" -> this.nodeModifierContext = (BObject) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
