/*
 * Walks every fragment definition of a parsed GraphQL document depth first to find spread cycles,
 * working on Ballerina runtime values. visitDocument starts a walk at each definition not yet in
 * visitedFragments. Each node's accept calls back into visitFragment or visitField, which descend
 * through visitSelections, so a spread leads into its definition's selections. spreadPath and
 * pathIndexByName act as a stack that definitions and spreads push on entry and pop on exit.
 * $init$ must run before any visit so the error list and maps exist, and getErrors is read after
 * visitDocument.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.NodeModifierContextKey;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Finds fragments that spread themselves, directly or through other fragments ("Cannot spread
 * fragment "A" within itself via "B"."). Each fragment definition is walked once (visitedFragments);
 * from it the walk follows every spread to its definition, keeping the path of spreads taken. A
 * spread of a fragment already on that path closes a cycle: the spreads of the cycle (visitedSpreads)
 * give the error and are recorded in the NodeModifierContext as fragments with cycles. Spreads of
 * unknown fragments are left to the fragment validator.
 */
public class $FragmentCycleFinderVisitor extends AbstractObjectValue implements BObject {
    /**
     * Cycle errors in the order found; getErrors hands back this same array.
     */
    ArrayValue errors;
    /**
     * Keyed by fragment name; once a definition is entered here it is not entered again, whether
     * from the document or through a spread.
     */
    MapValue visitedFragments;
    /**
     * Every definition of the document by name, supplied at init; spreads are looked up in it.
     */
    MapValue fragments;
    BObject nodeModifierContext;
    /**
     * Replaced on each cycle found, so it holds the spreads of the latest cycle only.
     */
    MapValue visitedSpreads;
    public ReentrantLock $lock = new ReentrantLock();

    private static final BString VISITED_FRAGMENTS = StringUtils.fromString("visitedFragments");
    private static final BString FRAGMENTS = StringUtils.fromString("fragments");
    private static final BString VISITED_SPREADS = StringUtils.fromString("visitedSpreads");

    /** Spreads taken from the fragment the walk started at, in order. */
    private final List<BObject> spreadPath = new ArrayList<>();
    /** Fragments being walked: name -> index in spreadPath of the first spread inside it. */
    private final Map<String, Integer> pathIndexByName = new HashMap<>();

    public $FragmentCycleFinderVisitor(Type type) {
        super(type);
    }

    /**
     * Iterates the definitions map rather than the document's operations. A definition already
     * entered through an earlier walk's spreads is skipped, so each definition is walked once.
     */
    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        for (Object definition : fragments.values()) {
            BObject fragment = (BObject) definition;
            if (!visitedFragments.containsKey(fragment.call(strand, "getName"))) {
                fragment.call(strand, "accept", this, null);
            }
        }
        return null;
    }

    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        return null;
    }

    /**
     * A field's sub-selections may hold spreads, so they are walked; its arguments and directives
     * are not.
     */
    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        visitSelections(strand, (ArrayValue) fieldNode.call(strand, "getSelections"));
        return null;
    }

    /**
     * A definition (reached from the document or through a spread) or an inline fragment: its
     * selections are walked. A spread: a cycle when its fragment is on the path, else the walk goes
     * on into its definition.
     */
    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        boolean inline = (Boolean) fragmentNode.call(strand, "isInlineFragment");
        ArrayValue selections = (ArrayValue) fragmentNode.call(strand, "getSelections");
        // A non-inline node with selections is taken as a definition; a spread carries none, so it
        // falls through to the spread branch below.
        if (inline || selections.size() > 0) {
            if (!inline) {
                // Entering records where this definition's spreads begin in spreadPath.
                enterDefinition(strand, fragmentNode);
            }
            visitSelections(strand, selections);
            if (!inline) {
                // Removed on leaving, so a later spread of this fragment from elsewhere is not
                // taken for a cycle.
                pathIndexByName.remove(name(strand, fragmentNode));
            }
            return null;
        }
        String name = name(strand, fragmentNode);
        // Example: a walk from A records {A:0}. A spreads B, so spreadPath is [B] and B enters as
        // {A:0, B:1}. B spreads A, so cycleStart is 0 and the cycle is spreadPath[0..2) = [B, A].
        // A fragment spreading itself gives the one-spread cycle [A].
        Integer cycleStart = pathIndexByName.get(name);
        // Pushed before descending so spreads inside the definition extend this path; popped below
        // whether or not a cycle was found.
        spreadPath.add(fragmentNode);
        if (cycleStart == null) {
            Object definition = fragments.get(fragmentNode.call(strand, "getName"));
            // Unknown names are skipped here. A definition that is already finished is not
            // re-entered, so a spread into it is no cycle.
            if (definition != null && !visitedFragments.containsKey(fragmentNode.call(strand, "getName"))) {
                ((BObject) definition).call(strand, "accept", this, null);
            }
        } else {
            // A spread that closes a cycle does not descend further, which is what ends the
            // recursion.
            addCycleError(strand, spreadPath.subList(cycleStart, spreadPath.size()));
        }
        spreadPath.remove(spreadPath.size() - 1);
        return null;
    }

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
        // Returns nil rather than an empty list.
        return errors.size() > 0 ? errors : null;
    }

    private void enterDefinition(Strand strand, BObject definition) {
        visitedFragments.put(definition.call(strand, "getName"), definition);
        // The index is the current path length, which is where the next spread inside this
        // definition will be stored.
        pathIndexByName.put(name(strand, definition), spreadPath.size());
    }

    private void addCycleError(Strand strand, List<BObject> cycle) {
        // Keyed by spread name in cycle order, and built fresh for each cycle.
        MapValueImpl<BString, Object> spreads = new MapValueImpl<>(new BMapType(FragmentNode.get(), false));
        for (BObject spread : cycle) {
            spreads.put((BString) spread.call(strand, "getName"), spread);
            // Every spread on the cycle is marked, not only the closing one.
            nodeModifierContext.call(strand, "addFragmentWithCycles", spread);
        }
        this.set(VISITED_SPREADS, spreads);
        // The error is reported at the spread that closed the cycle, the last one pushed.
        BObject closingSpread = cycle.get(cycle.size() - 1);
        errors.append(common_utils.getCycleRecursiveFragmentError(strand, closingSpread, spreads));
    }

    private void visitSelections(Strand strand, ArrayValue selections) {
        for (long i = 0; i < selections.size(); i++) {
            ((BObject) selections.getRefValue(i)).call(strand, "accept", this, null);
        }
    }

    private static String name(Strand strand, BObject fragmentNode) {
        return ((BString) fragmentNode.call(strand, "getName")).getValue();
    }

    public Object $init$(Strand strand, MapValue fragments, BObject nodeModifierContext) {
        // Errors and the two tracking maps start empty here; init, called last, then stores the
        // caller's definitions and context.
        this.setOnInitialization(ErrorsFieldName.value, new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]));
        this.setOnInitialization(VISITED_FRAGMENTS, new MapValueImpl<>(new BMapType(FragmentNode.get(), false)));
        this.setOnInitialization(VISITED_SPREADS, new MapValueImpl<>(new BMapType(FragmentNode.get(), false)));
        return init(strand, fragments, nodeModifierContext);
    }

    public Object init(Strand strand, MapValue fragments, BObject nodeModifierContext) {
        this.setOnInitialization(FRAGMENTS, fragments);
        this.setOnInitialization(NodeModifierContextKey.value, nodeModifierContext);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... o) {
        // Dispatches by method name for calls made through the runtime; each visit method takes
        // the node first and an optional data argument.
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
            case "getErrors" -> getErrors(strand);
            // An unknown method name raises an error value rather than returning nil.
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
            case "errors" -> this.errors;
            case "visitedFragments" -> this.visitedFragments;
            case "fragments" -> this.fragments;
            case "nodeModifierContext" -> this.nodeModifierContext;
            case "visitedSpreads" -> this.visitedSpreads;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        // set runs the runtime's field-update check first; setOnInitialization skips that check
        // and is what init uses.
        this.checkFieldUpdate(fieldName.getValue(), value);
        this.setOnInitialization(fieldName, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "errors" -> this.errors = (ArrayValue) value;
            case "visitedFragments" -> this.visitedFragments = (MapValue) value;
            case "fragments" -> this.fragments = (MapValue) value;
            case "nodeModifierContext" -> this.nodeModifierContext = (BObject) value;
            case "visitedSpreads" -> this.visitedSpreads = (MapValue) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
