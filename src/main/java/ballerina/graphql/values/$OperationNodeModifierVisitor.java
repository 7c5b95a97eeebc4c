/*
 * Rewrites a parsed GraphQL operation by walking its selection tree. visitOperation starts the
 * walk, and visitField and visitFragment recurse through visitChildren. Each rebuilt node goes
 * into the shared modifiedSelections map, so a parent later finds its children's new versions
 * there. removedNodes is only queried for membership, and the visited set stops a node reached
 * twice from being walked again. The result is read afterwards through getOperationNode; methods
 * are reached by name through call, and fields through get, set and setOnInitialization.
 */
package ballerina.graphql.values;

import ballerina.graphql.constants.array_types.SelectionNodeArray;
import ballerina.graphql.constants.strings.RemovedNodesKey;
import ballerina.graphql_0046parser._1.utils;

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
import io.ballerina.runtime.internal.values.MapValue;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Builds the operation to execute from the changes recorded for its selections: the selections in
 * removedNodes (skipped by @skip/@include, merged duplicates) are left out, and each selection is
 * replaced by its version in modifiedSelections (a field with its duplicates' selections merged in).
 * The walk is bottom-up: a field or fragment is rebuilt from its children's results when one of them
 * changed, and its result goes to modifiedSelections (keyed by the original's hash code). Each node
 * is walked once, so fragment selections shared by several spreads are rebuilt once.
 */
public class $OperationNodeModifierVisitor extends AbstractObjectValue implements BObject {
    /**
     * Supplied by init and also written by addModifiedNode during the walk, so entries given up
     * front and entries produced here are looked up the same way. Keys are the hash codes of the
     * original nodes.
     */
    MapValue modifiedSelections;
    /**
     * Keyed by node hash code; only the presence of a key matters, and its values are never read.
     */
    MapValue removedNodes;
    /**
     * Nil from $init$ until visitOperation stores either the original operation node or its
     * rebuilt copy.
     */
    Object operation;
    public ReentrantLock $lock = new ReentrantLock();

    private static final BString MODIFIED_SELECTIONS = StringUtils.fromString("modifiedSelections");
    private static final BString OPERATION = StringUtils.fromString("operation");

    /** Hash codes of the selections already walked. */
    private final Set<String> visited = new HashSet<>();

    public $OperationNodeModifierVisitor(Type type) {
        super(type);
    }

    /**
     * Does nothing, so accepting a document rewrites nothing; the walk only starts when an
     * operation node is visited.
     */
    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        return null;
    }

    /**
     * Unlike fields and fragments, the operation is neither looked up in modifiedSelections nor
     * marked visited.
     */
    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        // visitChildren must run first, because the children's rebuilt versions exist in
        // modifiedSelections only after they are visited. getModifiedSelections then reads them.
        if (visitChildren(strand, operationNode)) {
            this.set(OPERATION, operationNode.call(strand, "modifyWith",
                    operationNode.call(strand, "getVariableDefinitions"), getModifiedSelections(strand, operationNode),
                    operationNode.call(strand, "getDirectives")));
        } else {
            // With no child removed or replaced, the very same node object is kept rather than a
            // copy.
            this.set(OPERATION, operationNode);
        }
        return null;
    }

    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        // add returns false on a repeat. Because the key is the hash code string, two node objects
        // with equal hash codes count as one.
        if (!visited.add(utils.getHashCode(strand, fieldNode).getValue())) {
            return null;
        }
        // Starts from the version already in modifiedSelections, such as a field with its
        // duplicates merged. Its children, not the original's, are then walked.
        BObject current = getModifiedNode(strand, fieldNode);
        if (visitChildren(strand, current)) {
            current = (BObject) current.call(strand, "modifyWith", current.call(strand, "getArguments"),
                    getModifiedSelections(strand, current), current.call(strand, "getDirectives"));
        }
        // Stored under the original node's hash code, which is what the parent looks up. Example:
        // if field A's child B is in removedNodes, visitChildren returns true, the rebuilt A lacks
        // B, and it is stored under hash(A).
        addModifiedNode(strand, fieldNode, current);
        return null;
    }

    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        if (!visited.add(utils.getHashCode(strand, fragmentNode).getValue())) {
            return null;
        }
        BObject current = getModifiedNode(strand, fragmentNode);
        if (visitChildren(strand, current)) {
            // A fragment's first modifyWith argument is its type condition, where a field passes
            // its arguments.
            current = (BObject) current.call(strand, "modifyWith", current.call(strand, "getOnType"),
                    getModifiedSelections(strand, current), current.call(strand, "getDirectives"));
        }
        addModifiedNode(strand, fragmentNode, current);
        return null;
    }

    /**
     * Arguments, directives and variables are not walked and stay unchanged in the rebuilt nodes.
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

    /** The modified operation (nil before an operation is visited). */
    public Object getOperationNode(Strand strand) {
        return operation;
    }

    public Object addModifiedNode(Strand strand, BObject originalNode, BObject modifiedNode) {
        // A second call for the same original replaces the earlier entry.
        modifiedSelections.put(utils.getHashCode(strand, originalNode), modifiedNode);
        return null;
    }

    /** The selections of parentNode that are not removed, each as modified. */
    public ArrayValue getModifiedSelections(Strand strand, BObject parentNode) {
        ArrayValue selections = (ArrayValue) parentNode.call(strand, "getSelections");
        // A fresh array is built, so the parent's own selections array is not changed. No
        // selections, or all of them removed, give an empty array.
        ArrayValue result = new ArrayValueImpl(SelectionNodeArray.arrayType, new BListInitialValueEntry[0]);
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.getRefValue(i);
            if (!isRemovedNode(strand, selection)) {
                // Order of the remaining selections is kept.
                result.append(getModifiedNode(strand, selection));
            }
        }
        return result;
    }

    public boolean isRemovedNode(Strand strand, BObject node) {
        return removedNodes.containsKey(utils.getHashCode(strand, node));
    }

    /** The modified version of a selection, or the selection itself. */
    public BObject getModifiedNode(Strand strand, BObject node) {
        Object modified = modifiedSelections.get(utils.getHashCode(strand, node));
        // A key absent from the map gives nil, in which case the original node stands.
        return modified != null ? (BObject) modified : node;
    }

    /** Visits the selections that are not removed; whether any selection is removed or changed. */
    private boolean visitChildren(Strand strand, BObject parentNode) {
        ArrayValue selections = (ArrayValue) parentNode.call(strand, "getSelections");
        boolean changed = false;
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.getRefValue(i);
            if (isRemovedNode(strand, selection)) {
                // A removed child alone is enough to make the parent be rebuilt.
                changed = true;
                continue;
            }
            // The child is visited before the comparison below, so its own rebuild is already in
            // the map. A child skipped as already visited still has its earlier entry there.
            selection.call(strand, "accept", this, null);
            // Reference comparison: any replacement object counts as a change, even one equal in
            // content.
            changed |= getModifiedNode(strand, selection) != selection;
        }
        return changed;
    }

    public Object $init$(Strand strand, MapValue modifiedSelections, MapValue removedNodes) {
        // operation starts as nil before init stores the two maps.
        this.setOnInitialization(OPERATION, null);
        return init(strand, modifiedSelections, removedNodes);
    }

    public Object init(Strand strand, MapValue modifiedSelections, MapValue removedNodes) {
        this.setOnInitialization(MODIFIED_SELECTIONS, modifiedSelections);
        this.setOnInitialization(RemovedNodesKey.s, removedNodes);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... o) {
        return switch (name) {
            // Arguments are taken by position and cast; a name not listed raises an ErrorValue.
            case "$init$" -> $init$(strand, (MapValue) o[0], (MapValue) o[1]);
            case "init" -> init(strand, (MapValue) o[0], (MapValue) o[1]);
            case "visitDocument" -> visitDocument(strand, (BObject) o[0], data(o));
            case "visitOperation" -> visitOperation(strand, (BObject) o[0], data(o));
            case "visitField" -> visitField(strand, (BObject) o[0], data(o));
            case "visitFragment" -> visitFragment(strand, (BObject) o[0], data(o));
            case "visitArgument" -> visitArgument(strand, (BObject) o[0], data(o));
            case "visitDirective" -> visitDirective(strand, (BObject) o[0], data(o));
            case "visitVariable" -> visitVariable(strand, (BObject) o[0], data(o));
            case "getOperationNode" -> getOperationNode(strand);
            case "addModifiedNode" -> addModifiedNode(strand, (BObject) o[0], (BObject) o[1]);
            case "getModifiedSelections" -> getModifiedSelections(strand, (BObject) o[0]);
            case "isRemovedNode" -> isRemovedNode(strand, (BObject) o[0]);
            case "getModifiedNode" -> getModifiedNode(strand, (BObject) o[0]);
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    /** The data argument of a visit method (nil when left out). */
    private static Object data(Object[] args) {
        return args.length > 1 ? args[1] : null;
    }

    @Override
    public Object get(BString fieldName) {
        return switch (fieldName.getValue()) {
            case "modifiedSelections" -> this.modifiedSelections;
            case "removedNodes" -> this.removedNodes;
            case "operation" -> this.operation;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        // Runs the runtime's field update check before storing; setOnInitialization, used during
        // init, skips it.
        this.checkFieldUpdate(fieldName.getValue(), value);
        this.setOnInitialization(fieldName, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            // A value of the wrong class fails the cast with a ClassCastException.
            case "modifiedSelections" -> this.modifiedSelections = (MapValue) value;
            case "removedNodes" -> this.removedNodes = (MapValue) value;
            case "operation" -> this.operation = value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
