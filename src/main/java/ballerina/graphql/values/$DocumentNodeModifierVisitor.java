/*
 * Rewrites a parsed document by visiting its nodes and recording, for each one, either the node
 * itself or a rebuilt copy. visitDocument drives the walk: it hands this visitor to each operation
 * and fragment definition through accept, reads their recorded results back, and passes them to
 * the document's modifyWith. A parent is rebuilt only after its children have been visited, by
 * comparing each child's recorded result with the child itself. The shared state is modifiedNodes,
 * which also serves as the visited set, and nodeModifierContext, through which spreads and
 * arguments are resolved. $init$ must run before any visit, because it creates modifiedNodes.
 */
package ballerina.graphql.values;

import ballerina.graphql.constants.array_types.ArgumentNodeArray;
import ballerina.graphql.constants.array_types.DirectiveNodeArray;
import ballerina.graphql.constants.array_types.SelectionNodeArray;
import ballerina.graphql.constants.strings.DocumentTypeName;
import ballerina.graphql.constants.strings.NodeModifierContextKey;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;
import ballerina.graphql_0046parser._1.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Builds the document the validators' changes make: every fragment spread replaced by the resolved
 * spread the NodeModifierContext holds (the definition's type condition and selections), every
 * argument node by its modified version (variable values filled in). The walk is bottom-up: each
 * node is rebuilt from its children's modified versions, and only when one of them changed;
 * modifiedNodes maps each visited node's hash code to its result, so shared fragment selections are
 * rebuilt once. Nodes the context does not know stay as they are.
 */
public class $DocumentNodeModifierVisitor extends AbstractObjectValue implements BObject {
    /**
     * Null until visitDocument stores the result of modifyWith here; getDocumentNode returns it as
     * it stands.
     */
    Object document;
    /**
     * Keys are the BString hash codes from utils.getHashCode. A value is the node itself while its
     * visit runs or when nothing changed, else its rebuilt copy.
     */
    MapValue modifiedNodes;
    /**
     * Set only by init; visitFragment and visitArgument query it for the resolved spread and the
     * modified argument.
     */
    BObject nodeModifierContext;
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Field name used by $init$ to install the empty node map through setOnInitialization.
     */
    private static final BString MODIFIED_NODES = StringUtils.fromString("modifiedNodes");
    /**
     * Compared with the getKind result of a modified argument; only this kind and T_LIST have
     * their member arguments rewritten.
     */
    private static final long T_INPUT_OBJECT = 22L;
    private static final long T_LIST = 23L;

    public $DocumentNodeModifierVisitor(Type type) {
        super(type);
    }

    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        ArrayValue operations = (ArrayValue) documentNode.call(strand, "getOperations");
        // A fresh open-ended list (size -1) of the operation node type, so the document's own
        // operation list is left untouched.
        ArrayValue modifiedOperations = new ArrayValueImpl(new BArrayType(OperationNode.get(), -1, false, 0),
                new BListInitialValueEntry[0]);
        for (long i = 0; i < operations.size(); i++) {
            BObject operation = (BObject) operations.getRefValue(i);
            operation.call(strand, "accept", this, null);
            // getModifiedNode falls back to the operation itself when its visit recorded no
            // change.
            modifiedOperations.append(getModifiedNode(strand, operation));
        }
        // Fragment definitions keep their map keys, so the rebuilt document looks fragments up by
        // the same names.
        MapValueImpl<BString, Object> modifiedFragments = new MapValueImpl<>(new BMapType(FragmentNode.get(), false));
        for (Object entry : ((MapValue) documentNode.call(strand, "getFragments")).entrySet()) {
            Map.Entry<?, ?> fragment = (Map.Entry<?, ?>) entry;
            BObject definition = (BObject) fragment.getValue();
            definition.call(strand, "accept", this, null);
            modifiedFragments.put((BString) fragment.getKey(), getModifiedNode(strand, definition));
        }
        // Goes through set, so checkFieldUpdate runs before the document field is replaced.
        this.set(DocumentTypeName.s, documentNode.call(strand, "modifyWith", modifiedOperations,
                modifiedFragments));
        return null;
    }

    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        // A node already in modifiedNodes has been visited or is being visited, so its recorded
        // result is left as it is.
        if (visited(strand, operationNode)) {
            return null;
        }
        ArrayValue selections = modifiedSelections(strand, (ArrayValue) operationNode.call(strand, "getSelections"));
        ArrayValue directives = modifiedDirectives(strand, (ArrayValue) operationNode.call(strand, "getDirectives"));
        // Variable definitions are never rewritten and are passed on as the operation holds them.
        addModifiedNode(strand, operationNode, selections == null && directives == null ? operationNode
                : (BObject) operationNode.call(strand, "modifyWith",
                operationNode.call(strand, "getVariableDefinitions"),
                orElse(selections, operationNode, strand, "getSelections"),
                orElse(directives, operationNode, strand, "getDirectives")));
        return null;
    }

    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        if (visited(strand, fieldNode)) {
            return null;
        }
        // Arguments are visited before selections and directives; all three must be visited before
        // the node can decide whether it changed.
        ArrayValue arguments = modifiedArguments(strand, (ArrayValue) fieldNode.call(strand, "getArguments"));
        ArrayValue selections = modifiedSelections(strand, (ArrayValue) fieldNode.call(strand, "getSelections"));
        ArrayValue directives = modifiedDirectives(strand, (ArrayValue) fieldNode.call(strand, "getDirectives"));
        addModifiedNode(strand, fieldNode, arguments == null && selections == null && directives == null ? fieldNode
                : (BObject) fieldNode.call(strand, "modifyWith", orElse(arguments, fieldNode, strand, "getArguments"),
                orElse(selections, fieldNode, strand, "getSelections"),
                orElse(directives, fieldNode, strand, "getDirectives")));
        return null;
    }

    /**
     * A spread becomes its resolved form (with modified selections); definitions and inline fragments
     * are rebuilt.
     */
    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        if (visited(strand, fragmentNode)) {
            return null;
        }
        // An inline fragment supplies its own selections and type; a spread is swapped for the
        // node the context resolves for it.
        BObject source = (Boolean) fragmentNode.call(strand, "isInlineFragment") ? fragmentNode
                : (BObject) nodeModifierContext.call(strand, "getModifiedFragmentNode", fragmentNode);
        // Selections come from the resolved source, but directives stay those written on the
        // spread itself.
        ArrayValue selections = modifiedSelections(strand, (ArrayValue) source.call(strand, "getSelections"));
        ArrayValue directives = modifiedDirectives(strand, (ArrayValue) fragmentNode.call(strand, "getDirectives"));
        // With no changed child, the result is source, so a spread is still replaced by its
        // resolved node; for an inline fragment, source is the fragment itself.
        addModifiedNode(strand, fragmentNode, selections == null && directives == null ? source
                : (BObject) fragmentNode.call(strand, "modifyWith", source.call(strand, "getOnType"),
                orElse(selections, source, strand, "getSelections"),
                orElse(directives, fragmentNode, strand, "getDirectives")));
        return null;
    }

    /**
     * The argument as the validators modified it; the fields or elements of an input object or list
     * value are replaced by their modified versions too.
     */
    public Object visitArgument(Strand strand, BObject argumentNode, Object data) {
        if (visited(strand, argumentNode)) {
            return null;
        }
        // The context's version of the argument is recorded even when nothing below it changes.
        BObject modified = (BObject) nodeModifierContext.call(strand, "getModifiedArgumentNode", argumentNode);
        Object kind = modified.call(strand, "getKind");
        boolean isVariable = (Boolean) modified.call(strand, "isVariableDefinition");
        // Variable arguments keep their value. A literal object or list is recursed into only when
        // its value is a list of argument nodes.
        if (!isVariable && (Long.valueOf(T_INPUT_OBJECT).equals(kind) || Long.valueOf(T_LIST).equals(kind))
                && modified.call(strand, "getValue") instanceof ArrayValue) {
            // Each member goes through accept into visitArgument, so nested literals are resolved
            // depth first.
            ArrayValue members = modifiedArguments(strand, (ArrayValue) modified.call(strand, "getValue"));
            if (members != null) {
                // Rebuilt only when a member changed; the kind, location, variable value and
                // invalid-value flag are carried over.
                modified = (BObject) modified.call(strand, "modifyWith", kind, members,
                        modified.call(strand, "getValueLocation"), false, modified.call(strand, "getVariableValue"),
                        modified.call(strand, "containsInvalidValue"));
            }
        }
        addModifiedNode(strand, argumentNode, modified);
        return null;
    }

    public Object visitDirective(Strand strand, BObject directiveNode, Object data) {
        if (visited(strand, directiveNode)) {
            return null;
        }
        ArrayValue arguments = modifiedArguments(strand, (ArrayValue) directiveNode.call(strand, "getArguments"));
        addModifiedNode(strand, directiveNode, arguments == null ? directiveNode
                : (BObject) directiveNode.call(strand, "modifyWith", arguments));
        return null;
    }

    /**
     * Variables have nothing to rebuild and record no entry, so getModifiedNode returns them
     * unchanged.
     */
    public Object visitVariable(Strand strand, BObject variableNode, Object data) {
        return null;
    }

    /** The modified document (the document itself before it is visited). */
    public Object getDocumentNode(Strand strand) {
        return document;
    }

    /** The modified version of a visited node, or the node itself. */
    public BObject getModifiedNode(Strand strand, BObject node) {
        // Nodes are matched by hash code, not by identity, so two nodes with the same hash code
        // share one entry.
        Object modified = modifiedNodes.get(utils.getHashCode(strand, node));
        return modified != null ? (BObject) modified : node;
    }

    public Object addModifiedNode(Strand strand, BObject originalNode, BObject modfiedNode) {
        // Overwrites the placeholder that visited stored when the node's visit began.
        modifiedNodes.put(utils.getHashCode(strand, originalNode), modfiedNode);
        return null;
    }

    /**
     * Whether the node was visited already; if not, it is marked (as unchanged until its visit ends),
     * so a walk never enters a node twice.
     */
    private boolean visited(Strand strand, BObject node) {
        // Example: while a fragment's selections are being visited, a spread that reaches the same
        // node again finds the placeholder and stops there, so the walk cannot recurse without
        // end.
        BString hashCode = utils.getHashCode(strand, node);
        if (modifiedNodes.containsKey(hashCode)) {
            return true;
        }
        // The node stands for itself until addModifiedNode replaces it.
        modifiedNodes.put(hashCode, node);
        return false;
    }

    /** Visits the nodes; their modified versions, or nil when none changed. */
    private ArrayValue modifiedChildren(Strand strand, ArrayValue nodes, BArrayType listType) {
        // The list is typed by listType, so it can be passed directly to the parent's modifyWith.
        ArrayValue result = new ArrayValueImpl(listType, new BListInitialValueEntry[0]);
        boolean changed = false;
        for (long i = 0; i < nodes.size(); i++) {
            BObject node = (BObject) nodes.getRefValue(i);
            node.call(strand, "accept", this, null);
            BObject modified = getModifiedNode(strand, node);
            // This is a reference comparison, so it is true only when a distinct rebuilt object
            // was recorded.
            changed |= modified != node;
            result.append(modified);
        }
        // Example: children [a, b] where only b was rebuilt give [a, b']; if neither was rebuilt
        // the result is null, and the parent keeps its own list.
        return changed ? result : null;
    }

    private ArrayValue modifiedSelections(Strand strand, ArrayValue selections) {
        return modifiedChildren(strand, selections, SelectionNodeArray.arrayType);
    }

    private ArrayValue modifiedDirectives(Strand strand, ArrayValue directives) {
        return modifiedChildren(strand, directives, DirectiveNodeArray.arrayType);
    }

    private ArrayValue modifiedArguments(Strand strand, ArrayValue arguments) {
        return modifiedChildren(strand, arguments, ArgumentNodeArray.arrayType);
    }

    private static Object orElse(ArrayValue modified, BObject node, Strand strand, String getter) {
        // A null result from the modified* helpers means the node's own list is fetched again
        // through the named getter.
        return modified != null ? modified : node.call(strand, getter);
    }

    public Object $init$(Strand strand, BObject nodeModifierContext) {
        // The document starts as nil, and every visit needs the empty map of Node created next.
        this.setOnInitialization(DocumentTypeName.s, null);
        this.setOnInitialization(MODIFIED_NODES, new MapValueImpl<>(new BMapType(
                ballerina.graphql_0046parser._1.constants.type_ref_types.Node.get(), false)));
        // The context is stored last, through init, so init can also be called again to replace
        // it.
        return init(strand, nodeModifierContext);
    }

    public Object init(Strand strand, BObject nodeModifierContext) {
        this.setOnInitialization(NodeModifierContextKey.value, nodeModifierContext);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... o) {
        // Arguments are dispatched by position; a visit's optional data is the second argument. An
        // unknown name throws an ErrorValue.
        return switch (name) {
            case "$init$" -> $init$(strand, (BObject) o[0]);
            case "init" -> init(strand, (BObject) o[0]);
            case "visitDocument" -> visitDocument(strand, (BObject) o[0], data(o));
            case "visitOperation" -> visitOperation(strand, (BObject) o[0], data(o));
            case "visitField" -> visitField(strand, (BObject) o[0], data(o));
            case "visitFragment" -> visitFragment(strand, (BObject) o[0], data(o));
            case "visitArgument" -> visitArgument(strand, (BObject) o[0], data(o));
            case "visitDirective" -> visitDirective(strand, (BObject) o[0], data(o));
            case "visitVariable" -> visitVariable(strand, (BObject) o[0], data(o));
            case "getDocumentNode" -> getDocumentNode(strand);
            case "getModifiedNode" -> getModifiedNode(strand, (BObject) o[0]);
            case "addModifiedNode" -> addModifiedNode(strand, (BObject) o[0], (BObject) o[1]);
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    /** The data argument of a visit method (nil when left out). */
    private static Object data(Object[] args) {
        // Visit calls may pass only the node, so a missing second argument reads as nil.
        return args.length > 1 ? args[1] : null;
    }

    @Override
    public Object get(BString fieldName) {
        // Only the three declared fields are readable; any other name throws.
        return switch (fieldName.getValue()) {
            case "document" -> this.document;
            case "modifiedNodes" -> this.modifiedNodes;
            case "nodeModifierContext" -> this.nodeModifierContext;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The update check runs before the value is assigned; setOnInitialization skips it.
        this.checkFieldUpdate(fieldName.getValue(), value);
        this.setOnInitialization(fieldName, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // Casts assume the right value types; a wrong type fails with ClassCastException, and an
        // unknown name throws an ErrorValue.
        switch (fieldName.getValue()) {
            case "document" -> this.document = value;
            case "modifiedNodes" -> this.modifiedNodes = (MapValue) value;
            case "nodeModifierContext" -> this.nodeModifierContext = (BObject) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
