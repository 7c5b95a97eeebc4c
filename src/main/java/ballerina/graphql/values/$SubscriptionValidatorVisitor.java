/*
 * Walks a parsed document as a visitor. visitDocument hands each operation to accept, and
 * visitOperation handles subscriptions only. visitField and visitFragment collect root fields into
 * a map that exists only while one subscription is being visited. Selections below the root are
 * never entered, because visitField does not visit its own selections. For each subscription at
 * most one "only one top level field" error is added, plus one error for each collected root field
 * whose name starts with "__". Errors gather in one list across operations; $init$ must create
 * that list before any visit, and getErrors reads it at the end.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.GraphqlAnonymousOperation;
import ballerina.graphql.constants.strings.NodeModifierContextKey;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Checks that each subscription operation selects exactly one root field: its top-level selections,
 * fragments included (followed as the NodeModifierContext resolved them), may name only one response
 * key, and that field must not be an introspection field. Other operations are not looked at.
 */
public class $SubscriptionValidatorVisitor extends AbstractObjectValue implements BObject {
    /**
     * Error detail records of every subscription visited so far; $init$ creates it empty.
     */
    ArrayValue errors;
    /**
     * Passed to common_utils.getResolvedFragment for every fragment node visited.
     */
    BObject nodeModifierContext;
    public ReentrantLock $lock = new ReentrantLock();

    /** The root fields of the subscription being visited, by response key (first field of each). */
    private Map<String, BObject> rootFields;

    public $SubscriptionValidatorVisitor(Type type) {
        super(type);
    }

    /**
     * Each operation node gets accept(this, nil), and the node decides which visit method runs.
     */
    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        ArrayValue operations = (ArrayValue) documentNode.call(strand, "getOperations");
        for (long i = 0; i < operations.size(); i++) {
            ((BObject) operations.getRefValue(i)).call(strand, "accept", this, null);
        }
        return null;
    }

    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        // Queries and mutations return at once, leaving rootFields nil.
        if (!"subscription".equals(((BString) operationNode.call(strand, "getKind")).getValue())) {
            return null;
        }
        BString operationName = (BString) operationNode.call(strand, "getName");
        // Insertion order keeps document order, which decides which field the error points at.
        rootFields = new LinkedHashMap<>();
        visitSelections(strand, (ArrayValue) operationNode.call(strand, "getSelections"));
        // Example: subscription { a: x  b: y  c: z } collects the keys a, b and c; one error is
        // added, located at the b field.
        if (rootFields.size() > 1) {
            addErrorDetail(strand, rootFields.values().stream().skip(1).findFirst().get(), operationName);
        }
        // The first field of every key is checked, so one subscription can get both kinds of
        // error.
        for (BObject field : rootFields.values()) {
            if (((BString) field.call(strand, "getName")).getValue().startsWith("__")) {
                addIntrospectionErrorDetail(strand, field, operationName);
            }
        }
        // Reset so that visitField calls made outside a subscription record nothing.
        rootFields = null;
        return null;
    }

    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        if (rootFields != null) {
            // The alias is the key, so selections with the same alias count once; putIfAbsent
            // keeps the first field for that key.
            rootFields.putIfAbsent(((BString) fieldNode.call(strand, "getAlias")).getValue(), fieldNode);
        }
        return null;
    }

    /**
     * Selections of the resolved fragment are collected as root fields of the same operation. A
     * fragment that cannot be resolved adds nothing.
     */
    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        BObject fragment = common_utils.getResolvedFragment(strand, nodeModifierContext, fragmentNode);
        if (fragment != null) {
            visitSelections(strand, (ArrayValue) fragment.call(strand, "getSelections"));
        }
        return null;
    }

    /**
     * Arguments, directives and variables play no part in this check.
     */
    public Object visitArgument(Strand strand, BObject argumentNode, Object data) {
        return null;
    }

    /**
     * {@code Subscription "X" must select only one top level field.} ({@code Anonymous Subscription
     * ...} when unnamed), at the given selection (the first one past the allowed root field).
     */
    public Object addErrorDetail(Strand strand, BObject selection, BString operationName) {
        // The location comes from the selection passed in, which visitOperation takes from the
        // second root key.
        errors.append(common_utils.getErrorDetailRecord(strand, StringUtils.fromString(subject(operationName)
                + " must select only one top level field."), selection.call(strand, "getLocation")));
        return null;
    }

    /** {@code Subscription "X" must not select an introspection top level field.}, at the field. */
    public Object addIntrospectionErrorDetail(Strand strand, BObject fieldNode, BString operationName) {
        errors.append(common_utils.getErrorDetailRecord(strand, StringUtils.fromString(subject(operationName)
                + " must not select an introspection top level field."), fieldNode.call(strand, "getLocation")));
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
        // An empty list is reported as nil.
        return errors.size() > 0 ? errors : null;
    }

    /**
     * Example: a name equal to the anonymous-operation constant gives Anonymous Subscription, and
     * "OnMsg" gives Subscription "OnMsg".
     */
    private static String subject(BString operationName) {
        return GraphqlAnonymousOperation.value.equals(operationName) ? "Anonymous Subscription"
                : "Subscription \"" + operationName.getValue() + "\"";
    }


    /**
     * Accepts each selection with nil data, which leads back into visitField or visitFragment.
     */
    private void visitSelections(Strand strand, ArrayValue selections) {
        for (long i = 0; i < selections.size(); i++) {
            ((BObject) selections.getRefValue(i)).call(strand, "accept", this, null);
        }
    }

    /**
     * The errors list must exist before any visit appends to it, so it is created here before init
     * runs.
     */
    public Object $init$(Strand strand, BObject nodeModifierContext) {
        this.setOnInitialization(ErrorsFieldName.value, new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]));
        return init(strand, nodeModifierContext);
    }

    public Object init(Strand strand, BObject nodeModifierContext) {
        this.setOnInitialization(NodeModifierContextKey.value, nodeModifierContext);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... o) {
        // Visit methods get the data argument when one is given; data() turns a missing one into
        // nil.
        return switch (name) {
            case "$init$" -> $init$(strand, (BObject) o[0]);
            case "init" -> init(strand, (BObject) o[0]);
            case "visitDocument" -> visitDocument(strand, (BObject) o[0], data(o));
            case "visitOperation" -> visitOperation(strand, (BObject) o[0], data(o));
            case "visitField" -> visitField(strand, (BObject) o[0], data(o));
            case "visitFragment" -> visitFragment(strand, (BObject) o[0], data(o));
            case "visitArgument" -> visitArgument(strand, (BObject) o[0], data(o));
            case "addErrorDetail" -> addErrorDetail(strand, (BObject) o[0], (BString) o[1]);
            case "addIntrospectionErrorDetail" -> addIntrospectionErrorDetail(strand, (BObject) o[0], (BString) o[1]);
            case "visitDirective" -> visitDirective(strand, (BObject) o[0], data(o));
            case "visitVariable" -> visitVariable(strand, (BObject) o[0], data(o));
            case "getErrors" -> getErrors(strand);
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    /** The data argument of a visit method (nil when left out). */
    private static Object data(Object[] args) {
        // Only index 1 is read, which is where data sits for every visit method.
        return args.length > 1 ? args[1] : null;
    }

    @Override
    public Object get(BString fieldName) {
        return switch (fieldName.getValue()) {
            case "errors" -> this.errors;
            case "nodeModifierContext" -> this.nodeModifierContext;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        this.checkFieldUpdate(fieldName.getValue(), value);
        // After checkFieldUpdate, the write is the same as during initialisation.
        this.setOnInitialization(fieldName, value);
    }

    /**
     * The casts require the declared field types; unknown names throw a Ballerina error.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "errors" -> this.errors = (ArrayValue) value;
            case "nodeModifierContext" -> this.nodeModifierContext = (BObject) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
