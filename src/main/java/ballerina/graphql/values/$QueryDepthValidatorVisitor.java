/*
 * Walks a parsed GraphQL document as a visitor, measures how deeply each operation nests its
 * fields, and records an error for each operation that goes past the limit. visitDocument passes
 * this object to each operation's accept. visitOperation resets the two counters. visitField and
 * visitFragment then recurse through visitSelections, so queryDepth follows the current level
 * while maxQueryDepth keeps the deepest level reached. The counters are shared instance fields, so
 * operations are measured one after another. The errors list collects across all of them until
 * getErrors reads it. $init$ must run first to create the errors list and set the limit and
 * fragment context.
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

import java.util.concurrent.locks.ReentrantLock;

/**
 * Limits the depth of each operation of a document: the number of nested field levels (a root field
 * is at depth 1; fragments add no level and are followed as the NodeModifierContext resolved them).
 * An operation deeper than queryDepthLimit gives an error at the operation, naming it and the limit.
 * Introspection fields (names starting with "__") and what they select are not counted. Without a
 * limit (nil) nothing is checked.
 */
public class $QueryDepthValidatorVisitor extends AbstractObjectValue implements BObject {
    /**
     * Current nesting level during the walk. It rises on entering a counted field and falls on
     * leaving it, so it is back to 0 once an operation's selections are done.
     */
    long queryDepth;
    /**
     * Deepest level reached in the current operation; visitOperation resets it before each walk.
     */
    long maxQueryDepth;
    /**
     * Held as Object because it may be nil. visitOperation unboxes a non-nil value as Long.
     */
    Object queryDepthLimit;
    /**
     * Error detail records, one appended per operation over the limit. $init$ creates it; init
     * alone does not.
     */
    ArrayValue errors;
    BObject nodeModifierContext;
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Keys used by init to store the initial values through setOnInitialization.
     */
    private static final BString QUERY_DEPTH = StringUtils.fromString("queryDepth");
    private static final BString MAX_QUERY_DEPTH = StringUtils.fromString("maxQueryDepth");
    private static final BString QUERY_DEPTH_LIMIT = StringUtils.fromString("queryDepthLimit");

    public $QueryDepthValidatorVisitor(Type type) {
        super(type);
    }

    /**
     * With a nil limit this returns before any operation is visited, so errors stays empty and
     * getErrors gives nil.
     */
    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        if (queryDepthLimit == null) {
            return null;
        }
        ArrayValue operations = (ArrayValue) documentNode.call(strand, "getOperations");
        for (long i = 0; i < operations.size(); i++) {
            ((BObject) operations.getRefValue(i)).call(strand, "accept", this, null);
        }
        return null;
    }

    /**
     * E.g. {@code Query "getUser" has depth of 4, which exceeds max depth of 3} (for an unnamed
     * operation {@code Anonymous query has depth of 4, ...}).
     */
    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        // Reset here so one operation's depth never carries into the next operation of the same
        // document.
        queryDepth = 0;
        maxQueryDepth = 0;
        visitSelections(strand, (ArrayValue) operationNode.call(strand, "getSelections"));
        long limit = (Long) queryDepthLimit;
        // The test is strict, so a depth equal to the limit passes. With limit 3, { a { b { c } }
        // } has depth 3 and passes, while one more nested field gives 4 and fails.
        if (maxQueryDepth > limit) {
            String name = ((BString) operationNode.call(strand, "getName")).getValue();
            String kind = ((BString) operationNode.call(strand, "getKind")).getValue();
            // An unnamed operation is matched by comparing its name with the anonymous-operation
            // constant. Otherwise only the first letter of the kind is upper-cased, and the name
            // is quoted.
            String subject = GraphqlAnonymousOperation.value.getValue().equals(name) ? "Anonymous " + kind
                    : Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + " \"" + name + "\"";
            // The error points at the operation's location, not at the deepest field.
            errors.append(common_utils.getErrorDetailRecord(strand, StringUtils.fromString(subject
                    + " has depth of " + maxQueryDepth + ", which exceeds max depth of " + limit),
                    operationNode.call(strand, "getLocation")));
        }
        return null;
    }

    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        // Returning before the increment also skips this field's selections, so nothing under an
        // introspection field adds depth.
        if (((BString) fieldNode.call(strand, "getName")).getValue().startsWith("__")) {
            return null;
        }
        // Increment before visiting children and decrement after, so siblings share a level. For {
        // a { b } c }, a is 1, b is 2, c is 1 again, and maxQueryDepth ends at 2.
        queryDepth++;
        if (queryDepth > maxQueryDepth) {
            maxQueryDepth = queryDepth;
        }
        visitSelections(strand, (ArrayValue) fieldNode.call(strand, "getSelections"));
        queryDepth--;
        return null;
    }

    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        // A fragment adds no level of its own. Its selections are counted at the current depth,
        // and a fragment that does not resolve (nil) adds nothing.
        BObject fragment = common_utils.getResolvedFragment(strand, nodeModifierContext, fragmentNode);
        if (fragment != null) {
            visitSelections(strand, (ArrayValue) fragment.call(strand, "getSelections"));
        }
        return null;
    }

    /**
     * Arguments, directives and variables hold no fields, so they leave both counters unchanged.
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
        // An empty list is reported as nil, which is also the result whenever the limit is nil.
        return errors.size() > 0 ? errors : null;
    }


    /**
     * Hands this visitor to each selection's accept in document order; the recursion of visitField
     * and visitFragment runs through here.
     */
    private void visitSelections(Strand strand, ArrayValue selections) {
        for (long i = 0; i < selections.size(); i++) {
            ((BObject) selections.getRefValue(i)).call(strand, "accept", this, null);
        }
    }

    public Object $init$(Strand strand, Object queryDepthLimit, BObject nodeModifierContext) {
        // The errors list must exist before any visit appends to it, so it is created here ahead
        // of init.
        this.setOnInitialization(ErrorsFieldName.value, new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]));
        return init(strand, queryDepthLimit, nodeModifierContext);
    }

    public Object init(Strand strand, Object queryDepthLimit, BObject nodeModifierContext) {
        // Both counters start at 0 and are reset again per operation by visitOperation.
        this.setOnInitialization(QUERY_DEPTH, 0L);
        this.setOnInitialization(MAX_QUERY_DEPTH, 0L);
        this.setOnInitialization(QUERY_DEPTH_LIMIT, queryDepthLimit);
        this.setOnInitialization(NodeModifierContextKey.value, nodeModifierContext);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... o) {
        // Routes calls by method name; an unknown name throws. The visit methods take the node
        // first and an optional data argument second.
        return switch (name) {
            case "$init$" -> $init$(strand, o[0], (BObject) o[1]);
            case "init" -> init(strand, o[0], (BObject) o[1]);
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

    /** The data argument of a visit method (nil when left out). */
    private static Object data(Object[] args) {
        // A call may pass only the node, so a missing second argument becomes nil.
        return args.length > 1 ? args[1] : null;
    }

    @Override
    public Object get(BString fieldName) {
        // Reads a field by name; an unknown name throws.
        return switch (fieldName.getValue()) {
            case "queryDepth" -> this.queryDepth;
            case "maxQueryDepth" -> this.maxQueryDepth;
            case "queryDepthLimit" -> this.queryDepthLimit;
            case "errors" -> this.errors;
            case "nodeModifierContext" -> this.nodeModifierContext;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The update check runs before the value is stored through the same path init uses.
        this.checkFieldUpdate(fieldName.getValue(), value);
        this.setOnInitialization(fieldName, value);
    }

    /**
     * The depth fields are unboxed as Long, so a value of another type fails the cast here.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "queryDepth" -> this.queryDepth = (Long) value;
            case "maxQueryDepth" -> this.maxQueryDepth = (Long) value;
            case "queryDepthLimit" -> this.queryDepthLimit = value;
            case "errors" -> this.errors = (ArrayValue) value;
            case "nodeModifierContext" -> this.nodeModifierContext = (BObject) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
